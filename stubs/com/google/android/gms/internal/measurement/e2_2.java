// Stand-in for a scrambled Play services measurement proto (not served): the result bits, timestamps
// and event times of audience filters.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class e2_2 {
    public final List<Long> resultBits = new ArrayList<>();
    public final List<Long> statusBits = new ArrayList<>();
    public final List<n1_2> timestamps = new ArrayList<>();
    public final List<g2_2> eventTimes = new ArrayList<>();

    public static r5_2 shjfort() {
        return new r5_2(new e2_2());
    }

    public static void stahftic(e2_2 message, Iterable<? extends Long> values) {
        for (Long value : values) message.resultBits.add(value);
    }

    public static void pubnnlic(e2_2 message, Iterable<? extends Long> values) {
        for (Long value : values) message.statusBits.add(value);
    }

    public static void thrxows(e2_2 message, Iterable<? extends n1_2> values) {
        for (n1_2 value : values) message.timestamps.add(value);
    }

    public static void defxcbault(e2_2 message, Iterable<? extends g2_2> values) {
        for (g2_2 value : values) message.eventTimes.add(value);
    }
}
