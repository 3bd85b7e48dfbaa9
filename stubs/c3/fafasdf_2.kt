// Stand-in for Google Mobile Ads InterstitialAd under its renamed name c3.fafasdf_2. load makes no network
// call: see StandInAds.
package c3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.StandInAds
import k2.LoadAdError

class fafasdf_2 private constructor(adUnitId: String) : adformats.InterstitialAd(adUnitId) {

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: wrwew_2) {
            StandInAds.answerLoad(
                { callback.supcgder(fafasdf_2(adUnitId)) },
                { message -> callback.fljfhoat(LoadAdError(StandInAds.ERROR_CODE_NO_FILL, message)) }
            )
        }
    }
}
