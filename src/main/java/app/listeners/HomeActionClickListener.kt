/*
 * Handles clicks for three kinds of target, keyed by actionType. Type 0 calls execute on an
 * ActionTarget. Type 1 opens SearchActivity from HomeActivity, possibly behind an interstitial ad.
 * Any other value finishes ConDisActivity with RESULT_OK. The search path logs a click event
 * through the shared AnalyticsHolder and reads the ad configuration from RewAdsManager, so both
 * must be usable when it runs.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import ads.RewAdsManager
import app.handlers.StartSearchActivityAction
import common.AnalyticsHolder
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ConDisActivity
import top.zenrazo.proxy.ui.SearchActivity

/**
 * Click listener that runs one of several actions on [targetRef], chosen by [actionType].
 */
class HomeActionClickListener(
    @JvmField val actionType: Int,
    @JvmField val targetRef: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> (targetRef as ActionTarget).execute()
            1 -> {
                val activity = targetRef as HomeActivity
                // While a connection is in progress the click only shows a toast and returns,
                // before any event is logged.
                if (activity.connecting) {
                    Toast.makeText(activity, "VPN connecting, Please try it later!", Toast.LENGTH_SHORT).show()
                    return
                }
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                val analytics = AnalyticsHolder.analytics
                if (analytics != null) AnalyticsLogger.logEvent("value", "home_search", analytics, "v507_USER_CLICK_BTN")

                // Defined and then invoked at once, so the search flow runs synchronously within
                // the click.
                val showSearchActivity: () -> Unit = {
                    if (RewAdsManager.hasLoadedAd("vpn_normal_sence")) {
                        val lava = RewAdsManager.adControl?.lava_ad_ctrl
                        // The comparison with true treats a null adControl or lava_ad_ctrl the
                        // same as a false flag, which sends the user straight to SearchActivity.
                        if (lava?.action_browser_inter_ad == true) {
                            // Loaded ad with the flag on: StartSearchActivityAction is handed over
                            // so the screen opens after the ad.
                            RewAdsManager.showNormalInterAds(
                                activity,
                                "vpn_normal_sence",
                                "action_browser_inter_ad",
                                StartSearchActivityAction(activity)
                            )
                        } else {
                            activity.startActivity(Intent(activity, SearchActivity::class.java))
                        }
                    } else {
                        val lava = RewAdsManager.adControl?.lava_ad_ctrl
                        if (lava?.action_browser_inter_ad == true) {
                            // No loaded ad with the flag on: a "Loading..." dialog is shown, -1L
                            // is passed through, and the same action follows.
                            activity.loadAdWithDialog("Loading...", -1L, StartSearchActivityAction(activity))
                        } else {
                            activity.startActivity(Intent(activity, SearchActivity::class.java))
                        }
                    }
                }
                showSearchActivity()
            }
            else -> {
                val activity = targetRef as ConDisActivity
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
