/*
 * Reacts to the show lifecycle of a full-screen app-open ad that was taken from a CacheAds.
 * Showing and clicking each log a "splash" analytics event, and the shared analytics instance is
 * created on first use if it is missing. Failing to show and being dismissed end the same way: the
 * dismiss callback runs, then fullScreenAdShowing is cleared. A click leaves that flag alone. The
 * debug logs include the cached ad's scene and id.
 */
package ads

import ads.RewAdsManager.TAG
import ads.RewAdsManager.fullScreenAdShowing
import adsdk.AdFailure
import adshow.ShowCallback
import analytics.AnalyticsFactory
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import app.handlers.Flags
import common.AnalyticsHolder
import tracking.AnalyticsLogger

/**
 * The dismiss callback is supplied by the caller and runs once for each failure or dismissal event
 * this object receives.
 */
internal class AppOpenAdCallback(
    private val cacheAd: CacheAds,
    private val dismissCallback: () -> Unit
) : ShowCallback() {
    override fun onAdShowed() {
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "${cacheAd.scene} onAdShowed ${cacheAd.adId}")
        }
        // The analytics instance is created lazily here. The let block below still skips logging
        // if the factory returns null.
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent(
                FirebaseAnalytics.Param.VALUE, "splash", it, "v507_AD_IMP_APP_OPEN"
            )
        }
    }

    override fun onAdFailedToShow(e: AdFailure) {
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "${cacheAd.scene} onAdFailedToShow${e.message}")
        }
        // The dismiss callback runs before fullScreenAdShowing is cleared, on failure as on dismissal.
        dismissCallback.invoke()
        fullScreenAdShowing = false
    }

    override fun onAdDismissed() {
        if (Flags.DEBUG_MODE) {
            Log.i(TAG, "${cacheAd.scene} onAdDismissed ${cacheAd.adId}")
        }
        dismissCallback.invoke()
        fullScreenAdShowing = false
    }

    /**
     * A click logs only the analytics event and does not change fullScreenAdShowing, because the
     * ad is still on screen.
     */
    override fun onAdClicked() {
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        AnalyticsHolder.analytics?.let {
            AnalyticsLogger.logEvent(
                FirebaseAnalytics.Param.VALUE,
                "splash",
                it,
                "v507_AD_CLICK_APP_OPEN_"
            )
        }
    }
}
