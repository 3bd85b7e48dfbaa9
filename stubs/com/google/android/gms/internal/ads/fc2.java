// Stand-in for ExoPlayer's playlist timeline, made of one timeline per media source (renamed internal class fc2 of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.Collections;

public class fc2 extends cf0 {
    public final cf0[] timelines;

    public fc2(cf0... children) {
        this.timelines = children;
        for (cf0 child : children) {
            periodUids.addAll(child.periodUids);
            positionsInWindowUs.putAll(child.positionsInWindowUs);
        }
    }
}
