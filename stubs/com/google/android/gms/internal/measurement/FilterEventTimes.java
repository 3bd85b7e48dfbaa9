// Stand-in for a scrambled Play services measurement proto (not served): one filter index with its
// list of event times.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class FilterEventTimes {
    public int index;
    public final List<Long> times = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterEventTimes());
    }

    public static void setIndex(FilterEventTimes message, int index) {
        message.index = index;
    }

    public static void addAllTimes(FilterEventTimes message, Iterable<? extends Long> values) {
        for (Long value : values) message.times.add(value);
    }
}
