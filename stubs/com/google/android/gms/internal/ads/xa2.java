// Stand-in for ExoPlayer renderer owner: the player holder (renamed internal class xa2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class xa2 {
    public final PlayerHolder playerHolder;

    public xa2(PlayerHolder holder) {
        this.playerHolder = holder;
    }
}
