/*
 * Gathers static one-line calls to platform APIs. They set a notification's channel, register a
 * receiver that is not exported, turn on unbuffered I/O detection in a StrictMode thread policy,
 * and look up one notification channel by a fixed id. None of them keeps any state.
 */
package jalraren;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

public final class SystemCompat {

    public static void setNotificationChannelId(Notification.Builder builder, String id) {
        builder.setChannelId(id);
    }

    public static void registerReceiverNotExported(Context context,
                                                   BroadcastReceiver receiver,
                                                   IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED means broadcasts sent by other apps are not delivered to this
        // receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder b) {
        b.detectUnbufferedIo();
    }

    public static NotificationChannel findNotificationChannel(NotificationManager nm) {
        // The lookup uses a fixed channel id, and the result is null when no channel with that id
        // has been created.
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }
}
