package app.ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues

class AdImpressionListener(val savaIp: String, val mAd: Boolean) : OnPaidEventListener {
    /**
     * Each paid event is posted on its own as a one-element list tagged "inters".
     */
    override fun onPaidEvent(adValue: AdValue) {
        val adValues = arrayListOf<AdValues>()
        adValues.add(
            AdValues(
                mAd,
                // The saved address is only sent along when the flag is set
                if (!mAd) null else savaIp,
                1,
                adValue.precisionType,
                adValue.currencyCode,
                adValue.valueMicros
            )
        )
        DataTools.postAdValue(
            DataTools.buildPostAds(MyApp.instance, adValues),
            adValues,
            "inters"
        )
    }
}
