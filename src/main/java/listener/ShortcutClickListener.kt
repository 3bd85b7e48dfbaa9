package listener

import android.view.View
import ads.RewAdsManager
import app.handlers.OpenSpeedTestAction
import top.zenrazo.proxy.HomeActivity

/**
 * Speed-test shortcut on the home screen: the interstitial first when one is loaded and the remote
 * ad control asks for it, then the speed test.
 */
class ShortcutClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = target as HomeActivity
        // Both conditions must hold. If no ad is loaded, or the remote flag is missing or false,
        // the click goes straight to the speed test.
        if (RewAdsManager.hasLoadedAd("vpn_normal_sence") &&
            RewAdsManager.adControl?.lava_ad_ctrl?.action_speed_inter_ad == true
        ) {
            RewAdsManager.showNormalInterAds(activity, "vpn_normal_sence", "action_speed_inter_ad", OpenSpeedTestAction(activity))
        } else {
            activity.openSpeedTest()
        }
    }
}
