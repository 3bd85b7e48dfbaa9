// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class cb_2 {
    public static final cb_2 cobdfdnst = new cb_2();

    public final Values values = new Values();

    public final Values fafasdf() {
        return values;
    }

    /** Reads the flag values once, so later reads see them loaded. */
    public static boolean gfrrfd() {
        return cobdfdnst.fafasdf().gfrrfd();
    }

    public static final class Values {
        public volatile boolean gfrrfdValue;
        public volatile boolean dsfsdghValue;
        public volatile boolean zfgrhrtValue;
        public volatile boolean wrwewValue;

        public final boolean gfrrfd() {
            return gfrrfdValue;
        }

        public final boolean dsfsdgh() {
            return dsfsdghValue;
        }

        public final boolean zfgrhrt() {
            return zfgrhrtValue;
        }

        public final boolean wrwew() {
            return wrwewValue;
        }
    }
}
