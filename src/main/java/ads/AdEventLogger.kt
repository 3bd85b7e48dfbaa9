/*
 * Logs the load, impression and load-failure events of one ad for a scene when Flags.DEBUG_MODE is
 * set. When loading ends either way, it drops the scene from RewAdsManager.loadingScenes.
 */
package ads

import android.util.Log
import app.handlers.Flags
import k2.LoadAdError
import k2.AdListener

class AdEventLogger(
    val scene: String,
    val adName: String
) : AdListener() {

    override fun onAdLoaded() {
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$scene onAdLoaded $adName")
        }
        // Loading has finished, so the scene leaves the in-progress set; impressions never touch
        // that set.
        RewAdsManager.loadingScenes.remove(scene)
    }

    override fun onAdImpression() {
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$scene onAdImpression $adName")
        }
    }


    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Flags.DEBUG_MODE) {
            Log.i(
                RewAdsManager.TAG,
                "$scene $adName onAdFailedToLoad: ${error.message}"
            )
        }
        RewAdsManager.loadingScenes.remove(scene)
    }

}
