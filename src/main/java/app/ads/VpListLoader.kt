/*
 * Fetches the VP lists and logs how long the fetch took. It then starts syncVpLists in a
 * coroutine, with the callback wrapped in VpListDoneRunnable.
 */
package app.ads

import android.content.Context
import androidx.appcompat.widget.VpListDoneRunnable
import kotlinx.coroutines.launch
import top.zenrazo.proxy.MyApp
import common.AnalyticsHolder

suspend fun getVpLists(context: Context, callback: VpListCallback) {
    val start = System.currentTimeMillis()
    val vps = DataTools.getVps(context)
    // Elapsed milliseconds divided by 100 with integer division, e.g. 1250 ms logs "12".
    AnalyticsHolder.logEvent(
        "v507_REMOTE_CONFIG_VPNLIST_COST",
        ((System.currentTimeMillis() - start) / 100).toString()
    )
    val handleSuccess = VpListDoneRunnable(2, callback)
    MyApp.analyticsHolder.launch {
        syncVpLists(context, vps, handleSuccess)
    }
    // Logged right after launch returns, without waiting for the sync to finish.
    AnalyticsHolder.logEvent("v507_REMOTE_CONFIG_VPNLIST_GET", "1")
}
