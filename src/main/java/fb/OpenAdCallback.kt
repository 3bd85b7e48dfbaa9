/*
 * After the splash screen's open ad loads, logs the ad and slot in debug mode. It then marks the
 * activity as allowed to show the ad and triggers showing it.
 */
package fb

import android.util.Log
import ads.RewAdsManager
import top.zenrazo.proxy.ui.StarActivity
import app.handlers.Flags

class OpenAdCallback(private val activity: StarActivity) : (Any?, String) -> Unit {
    override fun invoke(ad: Any?, sence: String) {
        val tag = RewAdsManager.TAG
        val message = "loadOpenAd: $ad $sence"
        val debugMode: Boolean = Flags.DEBUG_MODE
        if (debugMode) {
            Log.i(tag, message)
        }
        activity.canShowAd = true
        StarActivity.showOpenAd(activity)
    }
}
