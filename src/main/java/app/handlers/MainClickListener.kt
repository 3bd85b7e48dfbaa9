/*
 * Routes clicks by action code: opening the privacy link page, confirming a refresh dialog,
 * returning OK from the server chooser, and the speed test button on the connected screen. The
 * speed test path first logs a click event. It then either shows an interstitial, goes through
 * addTime, or opens the test directly. The choice depends on whether an ad for "vpn_normal_sence"
 * is loaded and on the remote action_speed_inter_ad flag.
 */
package app.handlers

import ads.RewAdsManager
import analytics.AnalyticsFactory
import android.app.Activity
import android.content.Intent
import android.view.View
import common.AnalyticsHolder
import fb.ConedSpeedTestAfterAdAction
import fb.ConedSpeedTestAfterLoadAction
import app.dialog.VpRefreshDialog
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ChooseVActivity
import top.zenrazo.proxy.ui.ConedActivity
import top.zenrazo.proxy.ui.LinkActivity
import tracking.AnalyticsLogger

class MainClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Open the privacy page
            0 -> {
                val home = target as HomeActivity
                // The "url" extra carries "privacy" to LinkActivity.
                home.startActivity(
                    Intent(home, LinkActivity::class.java)
                        .putExtra("url", "privacy")
                )
            }

            1 -> {
                val dialog = target as VpRefreshDialog
                // The non-null assertion throws for a dialog without a callback, before dismiss
                // runs; the refresh starts while the dialog is still open.
                dialog.callback!!.onRefresh()
                dialog.dismiss()
            }

            2 -> {
                val act = target as ChooseVActivity
                // RESULT_OK is set before finish so the launching screen receives it.
                act.setResult(Activity.RESULT_OK)
                act.finish()
            }

            // Speed test button: show an interstitial first when enabled
            else -> {
                val activity = target as ConedActivity
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                AnalyticsHolder.analytics?.let {
                    AnalyticsLogger.logEvent("value", "conn_speed", it, "v507_USER_CLICK_BTN")
                }
                // If the ad is loaded and the flag is true, the interstitial shows now with
                // ConedSpeedTestAfterAdAction as the follow-up. If the ad is not loaded and the
                // flag is true, addTime(-1L, ConedSpeedTestAfterLoadAction) runs. If the flag is
                // false, the speed test opens directly in either case.
                val hasLoaded = RewAdsManager.hasLoadedAd("vpn_normal_sence")
                if (hasLoaded) {
                    val adCtrl = RewAdsManager.adControl
                    // A null ad control or null lava_ad_ctrl makes the comparison with true fail,
                    // so a missing config counts as disabled.
                    val showAd = adCtrl?.lava_ad_ctrl?.action_speed_inter_ad == true
                    if (showAd) {
                        RewAdsManager.showNormalInterAds(
                            activity,
                            "vpn_normal_sence",
                            "action_speed_inter_ad",
                            ConedSpeedTestAfterAdAction(activity)
                        )
                    } else {
                        activity.openSpeedTest()
                    }
                } else {
                    val adCtrl = RewAdsManager.adControl
                    val showAd = adCtrl?.lava_ad_ctrl?.action_speed_inter_ad == true
                    if (showAd) {
                        activity.addTime(
                            -1L,
                            ConedSpeedTestAfterLoadAction(activity)
                        )
                    } else {
                        activity.openSpeedTest()
                    }
                }
            }
        }
    }
}
