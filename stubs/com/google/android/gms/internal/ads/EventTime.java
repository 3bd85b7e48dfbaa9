// Stand-in for ExoPlayer's analytics EventTime: when an event happened (renamed internal class nc2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class nc2 {
    public final long realtimeMs;

    public nc2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
