// Stand-in for ExoPlayer's player: pending update state, masking position, media sources and the applied playback infos (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List mediaSourceHolderSnapshots = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    /** Each applied update: timeline reason, play-when-ready reason, discontinuity, its reason, start position, old masking index. */
    public final List<Object[]> applied = new ArrayList<>();

    public ExoPlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** Applies a new playback info. */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
                         int discontinuityReason, long discontinuityStartPositionUs, int oldMaskingWindowIndex) {
        // This only stores and records the update; ExoPlayer's version also notifies listeners of
        // the changes.
        playbackInfo = info;
        applied.add(new Object[]{timelineChangeReason, playWhenReadyChangeReason, positionDiscontinuity,
                discontinuityReason, discontinuityStartPositionUs, oldMaskingWindowIndex});
    }
}
