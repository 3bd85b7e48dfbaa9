// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    public static final ka_2 cobdfdnst = new ka_2();

    public final Values values = new Values();

    public final Values fafasdf() {
        return values;
    }

    public static final class Values {
        public volatile boolean dsfsdghValue;
        public volatile boolean gfrrfdValue;
        public volatile boolean fafasdfValue;
        public volatile long wrwewValue;

        public final boolean dsfsdgh() {
            return dsfsdghValue;
        }

        public final boolean gfrrfd() {
            return gfrrfdValue;
        }

        public final boolean fafasdf() {
            return fafasdfValue;
        }

        public final long wrwew() {
            return wrwewValue;
        }
    }
}
