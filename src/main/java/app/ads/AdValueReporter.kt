/*
 * Turns each paid ad event into a one-item list of AdValues, carrying the saved IP only when
 * includeIp is set, then has DataTools build the JSON payload and post it under the "openAd" kind.
 */
package app.ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.AdValues

class AdValueReporter(private val savedIp: String, private val includeIp: Boolean) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val adValues = ArrayList<AdValues>()
        val ip = if (includeIp) savedIp else null
        adValues.add(
            AdValues(
                includeIp, ip,
                6,
                adValue.precisionType, adValue.currencyCode, adValue.valueMicros
            )
        )
        DataTools.postAdValue(
            DataTools.buildPostAds(
                MyApp.instance,
                adValues
            ), adValues, "openAd"
        )
    }
}
