/*
 * Handles the result of one interstitial load, which races a timeout through the shared
 * loadedFlag; the flag is true once the timeout has already reported a null ad. Either outcome
 * cancels the timeout scope, invokes the callback only if the timeout has not, and frees the
 * scene.
 */
package ads

import android.util.Log
import app.handlers.Flags
import c3.InterstitialAd
import c3.AdLoadCallback
import k2.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

class InterAdLoadListener(
    val adName: String,
    val scene: String,
    val timeoutScope: CoroutineScope,
    val loadedFlag: Ref.BooleanRef,
    val callback: (ad: Any?, name: String) -> Unit,
    val adId: String,
    val adFormat: String
) : AdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$adName ${error.message} $scene.")
        }
        timeoutScope.cancel()
        if (!loadedFlag.element) {
            callback.invoke(null, adName)
        }
        RewAdsManager.loadingScenes.remove(scene)
    }

    override fun onAdLoaded(ad: Any) {
        val loadedAd: InterstitialAd = ad as InterstitialAd
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$adName Ad loaded $scene")
        }
        timeoutScope.cancel()
        // Example: a load that succeeds at 2 s against a 6 s timeout caches the ad and hands it
        // over. One that succeeds at 8 s is only cached, and only when cache_timeout_ad is true.
        if (!loadedFlag.element) {
            RewAdsManager.addLoadedAd(adId, adName, scene, adFormat, loadedAd)
            callback.invoke(loadedAd, adName)
        } else if (RewAdsManager.adControl?.lava_ad_ctrl?.cache_timeout_ad == true) {
            // The timeout already fired: keep the late ad in the cache only
            RewAdsManager.addLoadedAd(adId, adName, scene, adFormat, loadedAd)
        }
        loadedFlag.element = false
        RewAdsManager.loadingScenes.remove(scene)
    }

}
