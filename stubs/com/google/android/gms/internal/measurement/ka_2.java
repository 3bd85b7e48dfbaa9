// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    public static final ka_2 INSTANCE = new ka_2();

    public final Values values = new Values();

    public final Values get() {
        return values;
    }

    public static final class Values {
        public volatile boolean adidConsentCheck;
        public volatile boolean booleanValue;
        public volatile boolean objectFlag;
        public volatile long intConfig;

        public final boolean adidConsentCheck() {
            return adidConsentCheck;
        }

        public final boolean booleanValue() {
            return booleanValue;
        }

        public final boolean objectFlag() {
            return objectFlag;
        }

        public final long intConfig() {
            return intConfig;
        }
    }
}
