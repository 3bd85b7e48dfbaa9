// Stand-in for Google Mobile Ads AppOpenAd under the name openad.OpenAd, with its AppOpenAdLoadCallback
// (LoadCallback). load makes no network call: see StandInAds.
package openad

import adsdk.LoadFailure
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.StandInAds

class OpenAd private constructor(adUnitId: String) : adformats.InterstitialAd(adUnitId) {

    abstract class LoadCallback {
        open fun onAdLoaded(vpAd: Any?) {}
        open fun onAdFailedToLoad(loadAdError: LoadFailure) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: LoadCallback) {
            StandInAds.answerLoad(
                { callback.onAdLoaded(OpenAd(adUnitId)) },
                { message -> callback.onAdFailedToLoad(LoadFailure(StandInAds.ERROR_CODE_NO_FILL, message)) }
            )
        }
    }
}
