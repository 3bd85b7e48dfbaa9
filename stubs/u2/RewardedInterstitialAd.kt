// Stand-in for Google Mobile Ads RewardedInterstitialAd under the name u2.RewardedInterstitialAd. load
// makes no network call (see StandInAds); the placeholder grants a reward of 1 "reward" after its
// impression.
package u2

import android.app.Activity
import android.content.Context
import c3.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.rewarded.RewardItem
import k2.LoadAdError

class RewardedInterstitialAd private constructor(adUnitId: String) : adformats.InterstitialAd(adUnitId) {
    private var rewardListener: OnUserEarnedRewardListener? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        rewardListener = listener
        show(activity)
    }

    override fun afterImpression() {
        rewardListener?.onUserEarnedReward(RewardItem("reward", 1))
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback) {
            // Ignores context and request; Mobile Ads uses both to fetch the ad.
            StandInAds.answerLoad(
                { callback.onAdLoaded(RewardedInterstitialAd(adUnitId)) },
                { message -> callback.onAdFailedToLoad(LoadAdError(StandInAds.ERROR_CODE_NO_FILL, message)) }
            )
        }
    }
}
