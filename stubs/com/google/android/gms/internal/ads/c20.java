// Stand-in for the Google Mobile Ads SDK's video view: the view it shows and the player commands and events it has received, in order (renamed internal class c20).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c20 extends x10 {
    public View figfsdg;
    public boolean whicxle;
    public final List<String> events = new ArrayList<>();

    public c20(View view) {
        this.figfsdg = view;
    }

    /** Stops playback after the view was hidden. */
    public void gdgdf() {
        events.add("stop");
        whicxle = false;
    }

    /** Playback reached the end. */
    public void sfsfsd() {
        events.add("ended");
        whicxle = false;
    }

    /** Sends a named player event ("pause", ...). */
    public void gfrrfd(String event) {
        events.add(event);
    }

    /** Pauses playback. */
    public void wrwew() {
        events.add("paused");
    }
}
