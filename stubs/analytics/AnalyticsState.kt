// Stand-in for the Facebook SDK's user-data store (com.facebook.appevents) that
// analytics.AnalyticsLogger.ParamFlusher fills: the per-key cache of hashed values, its "started"
// flag, the value normalisation before hashing, and the last serialised cache written.
package analytics

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AnalyticsState {

    fun start() {
        enabled.set(true)
    }

    /** Normalises a value before it is hashed: trimmed and lower-cased. */
    fun encode(key: String, value: String): String {
        // Ignores key, unlike the Facebook SDK, which normalises per key.
        return value.trim().lowercase(Locale.ROOT)
    }

    companion object {
        @JvmField
        val enabled = AtomicBoolean(false)

        @JvmField
        val instance = AnalyticsState()

        @JvmField
        val cache = ConcurrentHashMap<String, String>()

        /** The serialised cache last written by a FlushTask. */
        @Volatile
        @JvmField
        var stored: String? = null
    }
}
