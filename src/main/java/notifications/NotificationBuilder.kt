package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Field-style notification builder: the fields are set one by one, then build() makes the
 * notification on the given channel.
 */
class NotificationBuilder(val context: Context, val channelId: String) {
    /** Carries the small icon. */
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority = 0
    var contentIntent: PendingIntent? = null
    /**
     * Only enableAutoCancel sets this; once set, it stays on for later builds.
     */
    private var autoCancel = false

    fun enableAutoCancel() {
        autoCancel = true
    }

    fun build(): Notification {
        // Each call makes a new notification from the current fields. Only the small icon is taken
        // from notification.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(priority)
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
            .build()
    }

    companion object {
        /**
         * 5 × 1024 = 5120 characters; a 6000-character text keeps its first 5120.
         */
        private const val MAX_LENGTH = 5 * 1024

        /** Cuts a text longer than the notification limit. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? {
            // Null and texts within the limit are returned as given.
            if (text == null || text.length <= MAX_LENGTH) {
                return text
            }
            return text.subSequence(0, MAX_LENGTH)
        }
    }
}
