// Stand-in for ExoPlayer's PlaybackInfoUpdate from the playback thread (renamed internal class gb2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class gb2 {
    public int gfrrfd;
    public boolean dsfsdgh;
    public int gdgdf;
    public boolean sfsfsd;
    public int vxfs;
    public ac2 wrwew;

    public gb2(ac2 playbackInfo) {
        this.wrwew = playbackInfo;
    }
}
