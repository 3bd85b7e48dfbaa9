package utils

import com.squareup.moshi.Types
import common.JsonHelper

/**
 * Connection state and add-time values shared by the screens, and two small formatters.
 */
object AppUtils {

    /** True while the VPN's last state is "CONNECTED". */
    var isConnected: Boolean = false

    /** Minutes of the first add-time button; lowered after a connect interstitial. */
    var addTimeFirst: Long = 90L

    /** Minutes of the second add-time button; lowered after a connect interstitial. */
    var addTimeSecond: Long = 120L

    /** Minutes a Home reward adds to the connection time. */
    var rewardMinutes: Long = 60L

    /** Milliseconds as "HH:mm:ss"; a negative duration shows as zero. */
    fun formatDuration(millis: Long): String {
        // Integer division drops the remainder, so 3,723,999 ms becomes 3723 s and shows as
        // 01:02:03.
        val seconds = if (millis < 0) 0 else millis / 1000
        // Hours do not wrap at 24, so 90,000 s shows as 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** The list as a JSON array of strings. */
    fun serialize(list: List<String>): String {
        // The element type has to be spelled out because erasure leaves only a plain List class at
        // runtime.
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return JsonHelper.moshi.adapter<List<String>>(type).toJson(list)
    }

    /** The mode handed to the VPN service with the profile to start. */
    fun startMode(): Int = 0
}
