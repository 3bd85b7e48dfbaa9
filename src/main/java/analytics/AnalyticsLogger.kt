/*
 * Forwards events to a delegate when event logging is enabled, and folds key/value maps into a
 * shared per-key cache of hashed values that is serialized and handed to an executor. Either
 * constructor builds the single AnalyticsDelegate that logEvent later uses, and logEvent passes
 * the name and bundle through only while EventSettings allows it. ParamFlusher.flush starts
 * AnalyticsState when its enabled flag is unset and merges each entry into AnalyticsState.cache.
 * It then submits a FlushTask carrying the whole cache as one string. Throwables inside flush go
 * to ErrorReporter instead of the caller.
 */
package analytics

import android.content.Context
import android.os.Bundle
import errors.ErrorReporter
import sdk.EventSettings
import sdk.SdkSettings
import util.DataUtil
import java.util.concurrent.ConcurrentHashMap

class AnalyticsLogger {
    val delegate: AnalyticsDelegate

    constructor(context: Context) {
        delegate = AnalyticsDelegate(context, null)
    }

    constructor(fragment: androidx.fragment.app.Fragment, loggingBehavior: String?) {
        delegate = AnalyticsDelegate(fragment, loggingBehavior)
    }

    fun logEvent(
        params: Bundle,
        eventName: String?,
    ) {
        if (EventSettings.isLoggingEnabled()) {
            delegate.sendEvent(eventName, params)
        }
    }

    object ParamFlusher {

        fun flush(map:HashMap<String, String>) {
            if (ErrorReporter.isDisabled(AnalyticsState::class.java)) {
                return
            }
            try {
                val started: Boolean = AnalyticsState.enabled.get()
                val state = AnalyticsState.instance
                if (!started) {
                    state.start()
                }
                val cache: ConcurrentHashMap<String, String> = AnalyticsState.cache
                for ((keyStr, valStr) in map) {
                    // The value is trimmed of leading and trailing characters up to space, encoded
                    // together with its key, then hashed, and only that hash is stored and
                    // compared.
                    var value = DataUtil.hash(state.encode(keyStr, valStr.trim { it <= ' ' }))
                    if (cache.containsKey(keyStr)) {
                        val previous = cache[keyStr]
                        val parts = previous?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                        val set = mutableSetOf(*parts)
                        // A hash already stored for this key ends the whole flush, so later
                        // entries in the map are skipped and no FlushTask is queued.
                        if (set.contains(value)) {
                            return
                        }
                        // Keeps at most five comma-separated values per key, dropping the oldest.
                        val builder = StringBuilder()
                        if (parts.isNotEmpty()) {
                            // Example: with stored a,b,c,d,e and new f, parts 1 to 4 give b,c,d,e
                            // and then f is added, so the result is b,c,d,e,f.
                            if (parts.size >= 5) {
                                for (i in 1 until 5) {
                                    builder.append(parts[i])
                                    builder.append(",")
                                }
                                builder.append(value)
                                set.remove(parts[0])
                            } else {
                                builder.append(previous)
                                builder.append(",")
                                builder.append(value)
                            }
                        } else {
                            builder.append(value)
                        }
                        value = builder.toString()
                    }
                    cache[keyStr] = value
                }
                val serialized: String = DataUtil.mapToString(cache)
                // The task is submitted only while reporting for this state is not disabled, and a
                // failed submission is reported rather than thrown.
                if (!ErrorReporter.isDisabled(state)) {
                    try {
                        SdkSettings.getExecutor()
                            .execute(FlushTask(serialized))
                        return
                    } catch (th: Throwable) {
                        ErrorReporter.report(state, th)
                        return
                    }
                } else {
                    return
                }
            } catch (th2: Throwable) {
                ErrorReporter.report(AnalyticsState::class.java, th2)
            }
        }


    }

}
