// Stand-in for the Google Mobile Ads SDK's ad-overlay task: the overlay it works on.
package app.overlay;

import android.app.Activity;

public class OverlayTask {
    public final Overlay overlay;

    public OverlayTask(Activity activity) {
        this.overlay = new Overlay(activity);
    }

    /** The ad overlay: the activity it is shown in. */
    public static class Overlay {
        public final Activity activity;

        public Overlay(Activity activity) {
            this.activity = activity;
        }
    }
}
