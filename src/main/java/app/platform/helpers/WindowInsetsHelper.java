/*
 * Sets light status bars on a controller and builds insets-animation bounds from a lower and an
 * upper inset.
 */
package app.platform.helpers;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Using the flag as both value and mask sets only that bit.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
