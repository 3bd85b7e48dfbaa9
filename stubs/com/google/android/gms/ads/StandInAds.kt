// Stand-in for the Google Mobile Ads serving side: makes no network call. A load answers on the main
// thread with a blank placeholder ad, unless a test called failNextLoads (no fill) or delayNextLoads
// (a slow answer) before it.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

object StandInAds {
    /** Error code and message of a load that gets no ad ("no fill"). */
    const val ERROR_CODE_NO_FILL = 3
    const val NO_FILL_MESSAGE = "No fill."

    private var failingLoads = 0
    private var delayedLoads = 0
    private var loadDelayMillis = 0L

    /** Makes the next [count] loads fail with "no fill". */
    @Synchronized
    fun failNextLoads(count: Int) {
        failingLoads = count
    }

    /** Makes the next [count] loads answer only after [delayMillis]. */
    @Synchronized
    fun delayNextLoads(count: Int, delayMillis: Long) {
        delayedLoads = count
        loadDelayMillis = delayMillis
    }

    /** Answers one load on the main thread: [onLoaded] or, for a failing load, [onFailed]. */
    @JvmStatic
    fun answerLoad(onLoaded: () -> Unit, onFailed: (String) -> Unit) {
        var fails = false
        var delay = 0L
        synchronized(this) {
            if (failingLoads > 0) {
                failingLoads--
                fails = true
            }
            if (delayedLoads > 0) {
                delayedLoads--
                delay = loadDelayMillis
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ if (fails) onFailed(NO_FILL_MESSAGE) else onLoaded() }, delay)
    }

    @JvmStatic
    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
