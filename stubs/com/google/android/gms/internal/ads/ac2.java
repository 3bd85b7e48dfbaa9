// Stand-in for ExoPlayer's PlaybackInfo: timeline, period id, position and requested content position (renamed internal class ac2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class ac2 {
    public final cf0 fafasdf;
    public final ay wrwew;
    public final long dsfsdgh;
    public final long cobdfdnst;

    public ac2(cf0 timeline, ay periodId, long positionUs, long requestedContentPositionUs) {
        this.fafasdf = timeline;
        this.wrwew = periodId;
        this.dsfsdgh = positionUs;
        this.cobdfdnst = requestedContentPositionUs;
    }
}
