// Stand-in for ExoPlayer's PlaybackInfoUpdate from the playback thread (renamed internal class gb2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class gb2 {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;

    public gb2(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
