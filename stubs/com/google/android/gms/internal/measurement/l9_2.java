// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class l9_2 {
    public static final l9_2 INSTANCE = new l9_2();

    public final Values values = new Values();

    public final Values get() {
        return values;
    }

    public static final class Values {
        public volatile boolean value;

        public final boolean value() {
            return value;
        }
    }
}
