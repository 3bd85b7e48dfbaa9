// Stand-in for ExoPlayer's playlist timeline, made of one timeline per media source (an internal class of the Google Mobile Ads SDK, which bundles ExoPlayer).
package com.google.android.gms.internal.ads;

import java.util.Collections;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... children) {
        this.timelines = children;
        for (Timeline child : children) {
            periodUids.addAll(child.periodUids);
            positionsInWindowUs.putAll(child.positionsInWindowUs);
        }
    }
}
