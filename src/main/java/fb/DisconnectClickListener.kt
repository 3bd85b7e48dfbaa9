/*
 * Handles the disconnect button for a location. It logs a click event, then opens the location
 * details screen with the server's IP. When the ad config enables the location interstitial, it
 * shows a loading dialog and starts an ad load. AdLoadCallback then closes the dialog and opens
 * the screen, either directly or by way of the interstitial.
 */
package fb

import android.content.Intent
import android.view.View
import app.dialog.LoadingDialog
import ads.RewAdsManager
import common.AnalyticsHolder
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConDisActivity
import top.zenrazo.proxy.ui.LocActivity

class DisconnectClickListener(
    private val activity: ConDisActivity,
    private val vpElem: VpElem
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        val firebaseAnalytics = AnalyticsHolder.analytics
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent("value", "disconn_loc", firebaseAnalytics, "v507_USER_CLICK_BTN")
        }
        val adControl = RewAdsManager.adControl
        // Show an interstitial first when the ad config asks for it
        if (adControl?.lava_ad_ctrl?.action_loc_inter_ad == true) {
            // This is deferred so that AdLoadCallback can start the same screen however the ad
            // load ends.
            val openLocation = {
                activity.startActivity(
                    Intent(activity.contextLazy.value as ConDisActivity, LocActivity::class.java)
                        .putExtra("c_ip", vpElem.ip)
                )
            }
            val value = LoadingDialog.bindingLazy.value
            value.show(activity.hostFragmentManager(), "adloading")
            value.message = "Loading..."
            val adLoadCallback = AdLoadCallback(value, openLocation, activity)
            RewAdsManager.initAds("vpn_normal_sence", adLoadCallback)
            return
        }
        // Without the interstitial, the screen opens at once with the same "c_ip" extra.
        activity.startActivity(
            Intent(activity.contextLazy.value as ConDisActivity, LocActivity::class.java)
                .putExtra("c_ip", vpElem.ip)
        )
    }

}
