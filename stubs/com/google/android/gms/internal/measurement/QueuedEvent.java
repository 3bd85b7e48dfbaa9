// Stand-in for a scrambled Play services measurement proto (not served): one event as queued for
// upload, with its timestamp and its serialized size.
package com.google.android.gms.internal.measurement;

public final class QueuedEvent {
    public final long timestampMillis;
    public final long serializedSize;

    public QueuedEvent(long timestampMillis, long serializedSize) {
        this.timestampMillis = timestampMillis;
        this.serializedSize = serializedSize;
    }

    public final long timestampMillis() {
        return timestampMillis;
    }

    public final long serializedSize() {
        return serializedSize;
    }
}
