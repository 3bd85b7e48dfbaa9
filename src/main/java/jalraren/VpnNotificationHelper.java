/*
 * Applies two fixed notification settings. One method sets a builder's channel id to a constant
 * string, and the other stops a channel from showing a badge.
 */
package jalraren;

import android.app.Notification;
import android.app.NotificationChannel;

public final class VpnNotificationHelper {

    public static void setVpnChannelId(Notification.Builder builder) {
        builder.setChannelId("openvpn_userreq");
    }

    public static void disableChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
