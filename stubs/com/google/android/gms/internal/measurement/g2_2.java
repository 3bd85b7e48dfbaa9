// Stand-in for a scrambled Play services measurement proto (not served): one filter index with its
// list of event times.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class g2_2 {
    public int index;
    public final List<Long> times = new ArrayList<>();

    public static r5_2 fljfhoat() {
        return new r5_2(new g2_2());
    }

    public static void thrsagow(g2_2 message, int index) {
        message.index = index;
    }

    public static void whicxle(g2_2 message, Iterable<? extends Long> values) {
        for (Long value : values) message.times.add(value);
    }
}
