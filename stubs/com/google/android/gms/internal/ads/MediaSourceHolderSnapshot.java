// Stand-in for ExoPlayer's media-source holder: the source's current timeline (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class MediaSourceHolderSnapshot {
    public Timeline timeline;
}
