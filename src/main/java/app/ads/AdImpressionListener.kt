/*
 * Reports each paid ad event by wrapping its precision type, currency and micro value in a
 * one-entry AdValues list. The saved address goes in only when includeIp is set, and the list is
 * posted through DataTools tagged "inters".
 */
package app.ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues

class AdImpressionListener(val savedIp: String, val includeIp: Boolean) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val adValues = arrayListOf<AdValues>()
        adValues.add(
            AdValues(
                includeIp,
                // The saved address is only sent along when the flag is set
                if (!includeIp) null else savedIp,
                1,
                adValue.precisionType,
                adValue.currencyCode,
                adValue.valueMicros
            )
        )
        // The same list is used both to build the request body and for the post call.
        DataTools.postAdValue(
            DataTools.buildPostAds(MyApp.instance, adValues),
            adValues,
            "inters"
        )
    }
}
