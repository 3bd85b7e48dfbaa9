/*
 * Runs when an ad request completes around a VPN state change. It always dismisses the loading
 * dialog first. When the state is `"Disconnecting"` or no ad response arrived, it runs the
 * callback immediately. Otherwise it shows an interstitial first, and `DelegatingAction` runs the
 * callback when the ad finishes.
 */
package app.handlers

import ads.RewAdsManager
import app.dialog.LoadingDialog
import top.zenrazo.proxy.HomeActivity

class VpnStateCallback(
    val loadingDialog: LoadingDialog,
    val state: String,
    val callback: () -> Unit,
    val activity: HomeActivity,
) : (Any?, String) -> Unit {
    override fun invoke(
        response: Any?,
        message: String,
    ) {
        loadingDialog.dismiss()
        val isDisconnecting = (
            state ==
                "Disconnecting"
            )

        val callback = this.callback
        if (isDisconnecting ||
            response == null
        ) {
            callback()
        } else {
            RewAdsManager.showNormalInterAds(
                activity,
                "vpn_normal_sence", "",
                DelegatingAction(callback)
            )
        }
    }
}
