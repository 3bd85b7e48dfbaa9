/*
 * Handles the outcome of one rewarded interstitial load, which races a timeout sharing loadedFlag;
 * true means the timeout already reported a null ad. Success or failure cancels the timeout scope,
 * invokes the callback only when the timeout has not, resets the flag and frees the scene in
 * RewAdsManager.loadingScenes. A late success may still be cached.
 */
package ads

import android.util.Log
import app.handlers.Flags
import c3.AdLoadCallback
import k2.LoadAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import u2.RewardedInterstitialAd

class RewardedInterAdLoadListener(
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
            Log.i(RewAdsManager.TAG, "$adName ${error.message} $scene")
        }
        timeoutScope.cancel()
        if (!loadedFlag.element) {
            callback.invoke(null, adName)
        }
        // Failure resets the flag as well, so the shared reference ends cleared whichever way the
        // load ends.
        loadedFlag.element = false
        RewAdsManager.loadingScenes.remove(scene)
    }

    override fun onAdLoaded(ad: Any) {
        // The cast throws ClassCastException if the loader hands over any other ad type.
        val loadedRewardAd: RewardedInterstitialAd = ad as RewardedInterstitialAd
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$adName Ad was loaded $scene")
        }
        timeoutScope.cancel()
        if (!loadedFlag.element) {
            RewAdsManager.addLoadedAd(adId, adName, scene, adFormat, loadedRewardAd)
            callback.invoke(loadedRewardAd, adName)
        } else if (RewAdsManager.adControl?.lava_ad_ctrl?.cache_timeout_ad == true) {
            // The timeout already fired: keep the late ad in the cache only
            RewAdsManager.addLoadedAd(adId, adName, scene, adFormat, loadedRewardAd)
        }
        loadedFlag.element = false
        RewAdsManager.loadingScenes.remove(scene)
    }

}
