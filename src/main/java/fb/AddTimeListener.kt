/*
 * Confirming the interstitial-ad dialog shows an interstitial for the add-time action, with an
 * empty completion callback.
 */
package fb

import app.dialog.IntAdDialog.IntAdCallback
import ads.RewAdsManager
import top.zenrazo.proxy.ui.ConedActivity

class AddTimeListener(
    private val activity: ConedActivity
) : IntAdCallback {
    override fun onConfirm() {
        RewAdsManager.showNormalInterAds(activity, "vpn_add_time", "ACTION_ADD_TIME_RPINTER_AD") { }
    }
}
