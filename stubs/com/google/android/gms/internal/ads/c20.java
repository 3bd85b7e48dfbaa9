// Stand-in for the Google Mobile Ads SDK's video view: the view it shows and the player commands and events it has received, in order (renamed internal class c20).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c20 extends x10 {
    public View view;
    public boolean playing;
    public final List<String> events = new ArrayList<>();

    public c20(View view) {
        this.view = view;
    }

    /** Stops playback after the view was hidden. */
    public void stop() {
        events.add("stop");
        playing = false;
    }

    /** Playback reached the end. */
    public void onEnded() {
        events.add("ended");
        playing = false;
    }

    /** Sends a named player event ("pause", ...). */
    public void dispatchEvent(String event) {
        events.add(event);
    }

    /** Pauses playback. */
    public void pause() {
        events.add("paused");
    }
}
