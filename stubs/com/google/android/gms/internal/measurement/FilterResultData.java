// Stand-in for a scrambled Play services measurement proto (not served): the result bits, timestamps
// and event times of audience filters.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class FilterResultData {
    public final List<Long> resultBits = new ArrayList<>();
    public final List<Long> statusBits = new ArrayList<>();
    public final List<FilterTimestamp> timestamps = new ArrayList<>();
    public final List<FilterEventTimes> eventTimes = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterResultData());
    }

    /**
     * A null element is added as it is in this stub, whereas protobuf's generated addAll methods
     * reject a null element with a NullPointerException.
     */
    public static void addAllResultBits(FilterResultData message, Iterable<? extends Long> values) {
        for (Long value : values) message.resultBits.add(value);
    }

    public static void addAllStatusBits(FilterResultData message, Iterable<? extends Long> values) {
        for (Long value : values) message.statusBits.add(value);
    }

    public static void addAllTimestamps(FilterResultData message, Iterable<? extends FilterTimestamp> values) {
        for (FilterTimestamp value : values) message.timestamps.add(value);
    }

    public static void addAllEventTimes(FilterResultData message, Iterable<? extends FilterEventTimes> values) {
        for (FilterEventTimes value : values) message.eventTimes.add(value);
    }
}
