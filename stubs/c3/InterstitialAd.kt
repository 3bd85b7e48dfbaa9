// Stand-in for Google Mobile Ads InterstitialAd under the name c3.InterstitialAd. load makes no network
// call: see StandInAds.
package c3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.StandInAds
import k2.LoadAdError

class InterstitialAd private constructor(adUnitId: String) : adformats.InterstitialAd(adUnitId) {

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback) {
            // Context and request are ignored; StandInAds alone decides the answer.
            StandInAds.answerLoad(
                { callback.onAdLoaded(InterstitialAd(adUnitId)) },
                { message -> callback.onAdFailedToLoad(LoadAdError(StandInAds.ERROR_CODE_NO_FILL, message)) }
            )
        }
    }
}
