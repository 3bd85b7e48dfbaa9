// Stand-in for ExoPlayer analytics event: a code and its event time (renamed internal class td0 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class td0 {
    public final int code;
    public final EventTime eventTime;

    public td0(int code, EventTime eventTime) {
        this.code = code;
        this.eventTime = eventTime;
    }
}
