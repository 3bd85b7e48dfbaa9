// Stand-in for a scrambled Play services measurement proto (not served): one filter index with its
// latest timestamp.
package com.google.android.gms.internal.measurement;

public final class FilterTimestamp {
    public int index;
    public long timestamp;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterTimestamp());
    }

    public static void setIndex(FilterTimestamp message, int index) {
        message.index = index;
    }

    public static void setTimestamp(FilterTimestamp message, long timestamp) {
        message.timestamp = timestamp;
    }
}
