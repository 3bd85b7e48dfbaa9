// Stand-in for Google Mobile Ads RewardedInterstitialAd under its renamed name u2.fafasdf_2. load makes no
// network call (see StandInAds); the placeholder grants a reward of 1 "reward" after its impression.
package u2

import android.app.Activity
import android.content.Context
import c3.wrwew_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.StandInAds
import com.google.android.gms.ads.rewarded.RewardItem
import k2.LoadAdError

class fafasdf_2 private constructor(adUnitId: String) : adformats.InterstitialAd(adUnitId) {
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
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: wrwew_2) {
            StandInAds.answerLoad(
                { callback.supcgder(fafasdf_2(adUnitId)) },
                { message -> callback.fljfhoat(LoadAdError(StandInAds.ERROR_CODE_NO_FILL, message)) }
            )
        }
    }
}
