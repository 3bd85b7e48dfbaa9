package androidx.appcompat.widget

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's notification channel for the remaining-time warning (API 26 and later).
 */
object ChannelBuilder {
    const val CHANNEL_ID = "channel_id_v570"

    @JvmStatic
    fun create(name: String): NotificationChannel {
        // Once the channel exists, the system fixes its importance. A later change needs a new id.
        return NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
