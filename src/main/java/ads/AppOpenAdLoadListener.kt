/*
 * Handles the result of an app-open ad load that runs against a timeout coroutine sharing the same
 * adLoaded flag. On either result the listener first cancels the timeout scope. A failure logs a
 * failed request and answers the callback with null, but only if the timeout has not already
 * answered. A success logs the load cost under a server or local event name, chosen by the
 * server-cost setting, the US-IP preference and whether the active network is a VPN. It then
 * caches the ad and calls back, or only caches it when the timeout already answered and
 * cache_timeout_ad is on. Both paths reset adLoaded and remove the scene from loadingScenes, so
 * that scene can load again.
 */
package ads

import adsdk.LoadFailure
import analytics.AnalyticsFactory
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import ads.RewAdsManager.TAG
import ads.RewAdsManager.addLoadedAd
import ads.RewAdsManager.adControl
import ads.RewAdsManager.loadingScenes
import app.handlers.Flags
import common.AnalyticsHolder
import app.proxy.ping.PreferenceStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import tracking.AnalyticsLogger
import openad.OpenAd
import top.zenrazo.proxy.MyApp

/**
 * The startLoadTime is in milliseconds and is compared with the current time to get the load cost.
 * The adLoaded flag is true once the timeout has already sent a null result.
 */
internal class AppOpenAdLoadListener(private val timeoutScope: CoroutineScope, private val adId: String,
                              private val scene: String, private val startLoadTime: Long,
                              private val adLoaded: Ref.BooleanRef,
                              private val adType: String, private val adName: String,
                              private val callback: (ad: Any?, adId: String) -> Unit) :
    OpenAd.LoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadFailure) {
        // Cancelling the timeout scope stops the pending timeout from answering after this result.
        timeoutScope.cancel()
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "${adId} ${loadAdError.description} ${scene}")
        }
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent(
                FirebaseAnalytics.Param.VALUE,
                "failed",
                it,
                "v507_VP_REQUEST_APP_OPEN"
            )
        }
        // When the timeout fired first, the caller already received null, so a second null answer
        // is suppressed.
        if (!adLoaded.element) {
            callback.invoke(null, adId)
        }
        // The flag is reset and the scene freed from loadingScenes, so the next load for this scene
        // starts clean.
        adLoaded.element = false
        loadingScenes.remove(scene)
    }

    override fun onAdLoaded(vpAd: Any?) {
        val appOpenAd: OpenAd = vpAd as OpenAd
        // This cancellation comes before any logging or callback, which keeps the timeout from
        // answering with null after the ad has arrived.
        timeoutScope.cancel()
        // Looking up the Job here only feeds the debug log, which shows whether the countdown is
        // still active after the cancel.
        val countDownState = timeoutScope.coroutineContext[
            Job
        ]
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "${adId} onAdLoaded ${scene} countDownScope:${countDownState?.isActive ?: true}")
        }
        AnalyticsHolder.logEvent("v507_VP_REQUEST_APP_OPEN", "success")
        val adLoadCost = System.currentTimeMillis() - startLoadTime
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        AnalyticsHolder.analytics?.let {
                val isUsIp: Boolean =
                    PreferenceStore.prefs.getBoolean("app_is_ip_us", false)
                // Server cost only when enabled, not flagged as US and the active network is a VPN
                val useServer =
                    if (AnalyticsHolder.isServerCostEnabled() && !isUsIp) {
                        // With no active network or no capabilities, the check yields false and
                        // the local-cost event is used.
                        val manager = MyApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    } else {
                        false
                    }
                val eventName = if (useServer) "v507_AD_APP_OPEN_SERVER_COST" else "v507_AD_APP_OPEN_LOCAL_COST"
                val bd = Bundle()
                // The cost is sent in tenths of a second, so a 1870 ms load is sent as 18.
                bd.putLong(FirebaseAnalytics.Param.VALUE, adLoadCost / 100)
                it.logEvent(eventName, bd)
        }
        // A normal load caches the ad and hands it to the caller. A late load, one that arrives
        // after the timeout has answered, is cached only when cache_timeout_ad is true, and the
        // callback is never invoked a second time.
        if (!adLoaded.element) {
            addLoadedAd(adId, adName, scene, adType, appOpenAd)
            callback.invoke(appOpenAd, adId)
        } else if (adControl?.lava_ad_ctrl?.cache_timeout_ad == true) {
            addLoadedAd(adId, adName, scene, adType, appOpenAd)
        }
        // This reset is needed because the same flag object would otherwise keep suppressing the
        // callback on the next load.
        adLoaded.element = false
        loadingScenes.remove(scene)
    }
}
