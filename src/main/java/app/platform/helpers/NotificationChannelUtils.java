/*
 * Sets the light colour of the given notification channel to blue.
 */
package app.platform.helpers;

import android.app.NotificationChannel;
import android.graphics.Color;

public final class NotificationChannelUtils {

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }
}
