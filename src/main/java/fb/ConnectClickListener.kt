/*
 * Handles the connect button for a location. It logs a click event, then opens the location
 * directly. When the ad config enables the location interstitial, it instead goes through the
 * activity's addTime with a deferred open action.
 */
package fb

import android.view.View
import ads.RewAdsManager
import common.AnalyticsHolder
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConedActivity

class ConnectClickListener(
    private val activity: ConedActivity,
    private val vpElem: VpElem?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The analytics instance is created lazily on the first click and then shared through the
        // holder.
        if (AnalyticsHolder.analytics == null) {
            AnalyticsHolder.analytics = AnalyticsFactory.create()
        }
        val firebaseAnalytics = AnalyticsHolder.analytics
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent("value", "conn_loc", firebaseAnalytics, "v507_USER_CLICK_BTN")
        }
        val adControl = RewAdsManager.adControl
        // Without an interstitial configured for this action, go straight on
        if (adControl?.lava_ad_ctrl?.action_loc_inter_ad != true) {
            activity.openLocation(vpElem)
            return
        }
        val connectAdLambda = ConedOpenLocationAction(activity, vpElem)
        activity.addTime(-1L, connectAdLambda)
    }
}
