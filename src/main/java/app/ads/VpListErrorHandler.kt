/*
 * Handles a failed VP-list fetch by logging "0" for the VPNLIST_GET event. It then reports the
 * failure on the main dispatcher, with the callback wrapped in IndexedCallback.
 */
package app.ads

import analytics.AnalyticsFactory
import android.content.Context
import callbacks.IndexedCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.AnalyticsLogger
import top.zenrazo.proxy.MyApp
import common.AnalyticsHolder

fun onVpListError(error: Exception, context: Context, callback: VpListCallback) {
    // Creates the shared analytics instance when none is set, so the event can still be logged.
    if (AnalyticsHolder.analytics == null) {
        AnalyticsHolder.analytics = AnalyticsFactory.create()
    }
    AnalyticsHolder.analytics?.let {
        AnalyticsLogger.logEvent("value", "0", it, "v507_REMOTE_CONFIG_VPNLIST_GET")
    }
    val handleFailure = IndexedCallback(5, callback)
    MyApp.analyticsHolder.launch(Dispatchers.Main) {
        reportVpListError(context, handleFailure)
    }
}
