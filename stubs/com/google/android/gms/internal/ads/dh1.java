// Stand-in for ExoPlayer renderer error constant (renamed internal class dh1 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public final class dh1 {
    public static int fafasdf = 1;

    private dh1() {
    }
}
