/*
 * Handles taps on the home location control. While a VPN connection is in progress it only shows a
 * toast. Otherwise it logs the click, creating the shared analytics instance if none exists yet,
 * and then opens `LocActivity`. When the `action_loc_inter_ad` control flag is true, that screen
 * opens through an ad path: it waits for the interstitial if one is already loaded, or behind a
 * loading dialog if not.
 */
package app.handlers

import android.content.Intent
import android.view.View
import android.widget.Toast
import ads.RewAdsManager
import analytics.AnalyticsFactory
import common.AnalyticsHolder
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.LocActivity
import tracking.AnalyticsLogger

class HomeLocationClickListener(
    private val activity: HomeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.connecting) {
            Toast.makeText(
                activity, "VPN connecting, Please try it later!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The shared analytics instance is created lazily by whichever handler needs it first.
            if (AnalyticsHolder.analytics == null) {
                AnalyticsHolder.analytics = AnalyticsFactory.create()
            }
            AnalyticsHolder.analytics?.let { analytics ->
                AnalyticsLogger.logEvent(
                    "value", "home_loc",
                    analytics, "v507_USER_CLICK_BTN"
                )
            }
            if (RewAdsManager.hasLoadedAd("vpn_normal_sence")) {
                // A missing `adControl` or `lava_ad_ctrl` counts as false, so the location screen
                // opens directly.
                val spf = RewAdsManager.adControl?.let {
                    it.lava_ad_ctrl?.action_loc_inter_ad
                } ?: false
                if (spf) {
                    RewAdsManager.showNormalInterAds(
                        activity,
                        "vpn_normal_sence",
                        "action_loc_inter_ad",
                        OpenLocActivityAction(activity)
                    )
                    // Returning here leaves `OpenLocActivityAction` as the only way the location
                    // screen opens, after the ad finishes, so it is not opened twice.
                    return
                }
            } else {
                // The ad request starts even when the flag below is false, and its result is
                // discarded.
                RewAdsManager.initAds(
                    "vpn_disconn_and_loc", IgnoreResultCallback
                )
                val spf =
                    RewAdsManager.adControl?.let {
                        it.lava_ad_ctrl?.action_loc_inter_ad
                    }
                        ?: false
                if (spf) {
                    // The `-1L` is passed through unchanged, and `OpenLocActivityAction` runs once
                    // the dialog's ad step completes.
                    activity.loadAdWithDialog(
                        "Loading...", -1L,
                        OpenLocActivityAction(activity)
                    )
                    return
                }
            }
            // This is reached only when no ad path returned earlier, so the screen opens without
            // an ad.
            activity.startActivity(
                Intent(
                    activity,
                    LocActivity::class.java
                ).putExtra("c_ip", "")
            )
        }
    }
}
