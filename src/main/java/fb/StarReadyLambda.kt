/*
 * Marks mobile ads as ready and shows the open ad, whatever flag it receives.
 */
package fb

import top.zenrazo.proxy.ui.StarActivity

class StarReadyLambda(
    private val activity: StarActivity
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        activity.mobileAdsReady = true
        StarActivity.showOpenAd(activity)
    }
}
