// Stand-in for ExoPlayer's PlaybackInfo: timeline, period id, position and requested content position (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final long requestedContentPositionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionUs, long requestedContentPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
    }
}
