// Stand-in for a scrambled Play services measurement phenotype flag holder (not served): the shared
// instance hands out its values object, which holds the current flag values (zero until set).
package com.google.android.gms.internal.measurement;

public final class cb_2 {
    public static final cb_2 INSTANCE = new cb_2();

    public final Values values = new Values();

    public final Values get() {
        return values;
    }

    /** Reads the flag values once, so later reads see them loaded. */
    public static boolean loadFlags() {
        return INSTANCE.get().dedupeEventTimes();
    }

    public static final class Values {
        public volatile boolean dedupeEventTimes;
        public volatile boolean resetSessionOnResume;
        public volatile boolean notifyConsentListeners;
        public volatile boolean hideUnqualifiedClassNames;

        public final boolean dedupeEventTimes() {
            return dedupeEventTimes;
        }

        public final boolean resetSessionOnResume() {
            return resetSessionOnResume;
        }

        public final boolean notifyConsentListeners() {
            return notifyConsentListeners;
        }

        public final boolean hideUnqualifiedClassNames() {
            return hideUnqualifiedClassNames;
        }
    }
}
