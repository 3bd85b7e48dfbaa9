// Stand-in for the holder of ExoPlayer's analytics collector in the Google Mobile Ads SDK (the source never names its type).
package com.google.android.gms.internal.ads;

public class PlayerHolder {
    public final DefaultAnalyticsCollector analyticsCollector;

    public PlayerHolder(DefaultAnalyticsCollector collector) {
        this.analyticsCollector = collector;
    }
}
