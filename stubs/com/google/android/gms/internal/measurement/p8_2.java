// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    public static final p8_2 INSTANCE = new p8_2();

    public final Values values = new Values();

    public final Values get() {
        return values;
    }

    public static final class Values {
        public volatile long maxEventsPerBatch;
        public volatile long maxBatchSize;
        public volatile long version;
        public volatile long intValue;
        public volatile long intConfig;
        public volatile boolean valueFlag;
        public volatile boolean booleanConfig;
        public volatile String token;
        public volatile long configValue;
        public volatile boolean sessionValue;

        public final long maxEventsPerBatch() {
            return maxEventsPerBatch;
        }

        public final long maxBatchSize() {
            return maxBatchSize;
        }

        public final long version() {
            return version;
        }

        public final long intValue() {
            return intValue;
        }

        public final long intConfig() {
            return intConfig;
        }

        public final boolean valueFlag() {
            return valueFlag;
        }

        public final boolean booleanConfig() {
            return booleanConfig;
        }

        public final String token() {
            return token;
        }

        public final long configValue() {
            return configValue;
        }

        public final boolean sessionValue() {
            return sessionValue;
        }
    }
}
