// Stand-in for a scrambled Play services measurement proto (not served): one filter index with its
// latest timestamp.
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    public int index;
    public long timestamp;

    public static r5_2 figfsdg() {
        return new r5_2(new n1_2());
    }

    public static void shjfort(n1_2 message, int index) {
        message.index = index;
    }

    public static void supcgder(n1_2 message, long timestamp) {
        message.timestamp = timestamp;
    }
}
