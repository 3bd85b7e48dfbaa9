// Stand-in for the Google Mobile Ads serving side: makes no network call. A load answers on the main
// thread with a blank placeholder ad, unless a test called failNextLoads before it.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

object StandInAds {
    /** Error code and message of a load that gets no ad ("no fill"). */
    const val ERROR_CODE_NO_FILL = 3
    const val NO_FILL_MESSAGE = "No fill."

    private val mainHandler = Handler(Looper.getMainLooper())
    private var failingLoads = 0

    /** Makes the next [count] loads fail with "no fill". */
    @Synchronized
    fun failNextLoads(count: Int) {
        failingLoads = count
    }

    /** Answers one load on the main thread: [onLoaded] or, for a failing load, [onFailed]. */
    internal fun answerLoad(onLoaded: () -> Unit, onFailed: (String) -> Unit) {
        val fails = synchronized(this) {
            if (failingLoads > 0) {
                failingLoads--
                true
            } else {
                false
            }
        }
        mainHandler.post { if (fails) onFailed(NO_FILL_MESSAGE) else onLoaded() }
    }

    internal fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
