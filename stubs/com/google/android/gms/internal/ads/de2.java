// Stand-in for ExoPlayer renderer error source: its owner (renamed internal class de2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

public class de2 {
    public final Object owner;

    public de2(Object owner) {
        this.owner = owner;
    }
}
