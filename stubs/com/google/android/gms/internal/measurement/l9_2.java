// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class l9_2 {
    public static final l9_2 cobdfdnst = new l9_2();

    public final Values values = new Values();

    public final Values fafasdf() {
        return values;
    }

    public static final class Values {
        public volatile boolean fafasdfValue;

        public final boolean fafasdf() {
            return fafasdfValue;
        }
    }
}
