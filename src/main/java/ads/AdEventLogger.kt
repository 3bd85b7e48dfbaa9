package ads

import android.util.Log
import app.handlers.Flags
import k2.dgerddx_2
import k2.gfrrfd_2

class AdEventLogger(
    val scene: String,
    val adName: String
) : gfrrfd_2() {

    override fun dsfsdgh() {
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$scene onAdLoaded $adName")
        }
        RewAdsManager.loadingAdIds.remove(scene)
    }

    override fun gfrrfd() {
        if (Flags.DEBUG_MODE) {
            Log.i(RewAdsManager.TAG, "$scene onAdImpression $adName")
        }
    }


    /**
     * Only logs and clears the loading entry; no callback is invoked here.
     */
    override fun wrwew(error: dgerddx_2) {
        if (Flags.DEBUG_MODE) {
            Log.i(
                RewAdsManager.TAG,
                "$scene $adName onAdFailedToLoad: ${error.wrwew}"
            )
        }
        RewAdsManager.loadingAdIds.remove(scene)
    }

}
