// Stand-in for a scrambled Play services measurement proto (not served): one event as queued for
// upload, with its timestamp and its serialized size.
package com.google.android.gms.internal.measurement;

public final class p1_2 {
    public final long timestampMillis;
    public final long serializedSize;

    public p1_2(long timestampMillis, long serializedSize) {
        this.timestampMillis = timestampMillis;
        this.serializedSize = serializedSize;
    }

    public final long fljfhoat() {
        return timestampMillis;
    }

    public final long l() {
        return serializedSize;
    }
}
