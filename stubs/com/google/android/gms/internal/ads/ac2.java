// Stand-in for ExoPlayer's PlaybackInfo: timeline, period id, position and requested content position (renamed internal class ac2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class ac2 {
    public final cf0 timeline;
    public final ay periodId;
    public final long positionUs;
    public final long requestedContentPositionUs;

    public ac2(cf0 timeline, ay periodId, long positionUs, long requestedContentPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
    }
}
