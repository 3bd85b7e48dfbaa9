// Stand-in for ExoPlayer's media-source holder: the source's current timeline (renamed internal class ab2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class ab2 {
    public cf0 timeline;
}
