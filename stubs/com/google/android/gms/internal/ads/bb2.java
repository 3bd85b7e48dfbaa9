// Stand-in for ExoPlayer's player: pending update state, masking position, media sources and the applied playback infos (renamed internal class bb2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class bb2 {
    public int whicxle;
    public int doudgble;
    public boolean impcbort;
    public int natxbive;
    public ac2 volaegtile;
    public int intbngerface;
    public long protmgdected;
    public final List voasfsaid = new ArrayList();
    public final TimelinePeriod gsafsf = new TimelinePeriod();
    /** Each applied update: timeline reason, play-when-ready reason, discontinuity, its reason, start position, old masking index. */
    public final List<Object[]> applied = new ArrayList<>();

    public bb2(ac2 playbackInfo) {
        this.volaegtile = playbackInfo;
    }

    /** Applies a new playback info. */
    public void stahftic(ac2 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
                         int discontinuityReason, long discontinuityStartPositionUs, int oldMaskingWindowIndex) {
        volaegtile = info;
        applied.add(new Object[]{timelineChangeReason, playWhenReadyChangeReason, positionDiscontinuity,
                discontinuityReason, discontinuityStartPositionUs, oldMaskingWindowIndex});
    }
}
