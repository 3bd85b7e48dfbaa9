/*
 * When the ad dialog is confirmed, asks RewAdsManager to show an interstitial for the add-time
 * action, passing a callback that does nothing.
 */
package app.handlers

import ads.RewAdsManager
import app.dialog.IntAdDialog
import top.zenrazo.proxy.HomeActivity

class AddTimeAdCallback(private val activity: HomeActivity) : IntAdDialog.IntAdCallback {
    override fun onConfirm() {
        RewAdsManager.showNormalInterAds(
            activity,
            "vpn_add_time",
            "ACTION_ADD_TIME_INTER_AD",
            UnitSupplier
        )
    }

    /**
     * Passed as the last argument of the ad call; invoking it has no effect.
     */
    object UnitSupplier : () -> Unit {
        override fun invoke() {
        }
    }
}
