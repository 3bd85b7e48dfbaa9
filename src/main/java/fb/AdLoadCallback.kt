/*
 * Closes the loading dialog when an ad load finishes, then runs the follow-up action at once if no
 * ad came back, or hands it, wrapped, to the interstitial call for the "vpn_normal_sence" slot.
 */
package fb

import app.dialog.LoadingDialog
import ads.RewAdsManager
import top.zenrazo.proxy.ui.ConDisActivity

class AdLoadCallback(
    private val loadingDialog: LoadingDialog,
    private val onDone: () -> Unit,
    private val activity: ConDisActivity
) : (Any?, String) -> Unit {
    override fun invoke(ad: Any?, sence: String) {
        loadingDialog.dismiss()
        if (ad == null) {
            onDone()
            return
        }
        val adShowLambda = NoArgFunctionWrapper(onDone)
        RewAdsManager.showNormalInterAds(activity, "vpn_normal_sence", "", adShowLambda)
    }
}
