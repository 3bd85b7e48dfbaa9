// Stand-in for a scrambled Play services measurement proto (not served): the saved state of one
// audience filter, as FilterState.toProto writes it.
package com.google.android.gms.internal.measurement;

public final class l1_2 {
    public int filterId;
    public boolean newFilter;
    public e2_2 previousData;
    public e2_2 currentData;

    public static r5_2 cobdfdnst() {
        return new r5_2(new l1_2());
    }

    public static void supcgder(l1_2 message, int filterId) {
        message.filterId = filterId;
    }

    public static void doudgble(l1_2 message, boolean newFilter) {
        message.newFilter = newFilter;
    }

    public static void whicxle(l1_2 message, e2_2 previousData) {
        message.previousData = previousData;
    }

    public static void thrsagow(l1_2 message, e2_2 currentData) {
        message.currentData = currentData;
    }
}
