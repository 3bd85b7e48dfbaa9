// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    public static final p8_2 cobdfdnst = new p8_2();

    public final Values values = new Values();

    public final Values fafasdf() {
        return values;
    }

    public static final class Values {
        public volatile long voasfsaidValue;
        public volatile long retfdurnValue;
        public volatile long defxcbaultValue;
        public volatile long strizgdctfpValue;
        public volatile long finxnjallyValue;
        public volatile boolean doudgbleValue;
        public volatile boolean dgerddxValue;
        public volatile String tranmdmysientValue;
        public volatile long shjfortValue;
        public volatile boolean natxbiveValue;

        public final long voasfsaid() {
            return voasfsaidValue;
        }

        public final long retfdurn() {
            return retfdurnValue;
        }

        public final long defxcbault() {
            return defxcbaultValue;
        }

        public final long strizgdctfp() {
            return strizgdctfpValue;
        }

        public final long finxnjally() {
            return finxnjallyValue;
        }

        public final boolean doudgble() {
            return doudgbleValue;
        }

        public final boolean dgerddx() {
            return dgerddxValue;
        }

        public final String tranmdmysient() {
            return tranmdmysientValue;
        }

        public final long shjfort() {
            return shjfortValue;
        }

        public final boolean natxbive() {
            return natxbiveValue;
        }
    }
}
