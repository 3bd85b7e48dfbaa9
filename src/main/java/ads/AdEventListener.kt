/*
 * Receives either an ad's paid event or a task's completion, and reads the constructor's state
 * differently for each. On a paid event the state is a CacheAds: its ad goes into nativeAdHolder,
 * and one AdValues record is built and posted under "native". On completion the state is a
 * Ref.LongRef holding a start time, and the elapsed time and success are logged before
 * MyApp.remoteConfigFetched is set. Each instance must be built with the state type that matches
 * the callback it will receive.
 */
package ads

import ads.RewAdsManager.nativeAdHolder
import adsdk.PaidListener
import adsdk.PaidValue
import android.util.Log
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import kotlin.jvm.internal.Ref
import tasks.CompleteListener
import tasks.TaskResult
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues

class AdEventListener(private val state: Any) : PaidListener, CompleteListener {
    override fun onPaidEvent(adValue: PaidValue) {
        // This cast throws ClassCastException when the listener was built with any state other
        // than a CacheAds.
        val cacheAd = state as CacheAds
        nativeAdHolder = cacheAd.cacheAd as app.webengine.SignalCollector?
        val adValues = ArrayList<AdValues>()
        val connected: Boolean = utils.AppUtils.isConnected
        // The IP is read only for VP requests and is null otherwise. It falls back to an empty
        // string when the preference is absent.
        val ip: String? =
            if (cacheAd.isVpReq) PreferenceStore.prefs.getString("app_connect_ip", "") else null
        adValues.add(
            AdValues(
                connected,
                ip,
                3,
                adValue.precision,
                adValue.currencyCode,
                adValue.valueMicros
            )
        )
        val postAds = app.ads.DataTools.buildPostAds(MyApp.instance, adValues)
        app.ads.DataTools.postAdValue(postAds, adValues, "native")
    }

    override fun onComplete(task: TaskResult) {
        // This cast fails unless the state is the start time in milliseconds.
        val timeCost = System.currentTimeMillis() - (this.state as Ref.LongRef).element
        // The cost is sent in tenths of a second using integer division, so 2350 ms is sent as 23.
        AnalyticsHolder.logEvent("v507_REMOTE_CONFIG_FIREBASE_COST", (timeCost / 100).toString())
        val success = task.succeeded()
        if (com.google.android.gms.internal.ads.DebugLog.enabled) {
            Log.e("lavaremote", if (success) "getremote success" else "getremote error")
        }
        // This is logged as "1" on success and "0" otherwise.
        var logValue = "0"
        if (success) {
            AnalyticsHolder.logRemoteReady()
            logValue = "1"
        }
        AnalyticsHolder.logEvent("v507_REMOTE_CONFIG_FIREBASE_GET", logValue)
        // The flag is set even when the fetch failed, so it means "finished" rather than
        // "succeeded".
        MyApp.remoteConfigFetched = true
    }
}
