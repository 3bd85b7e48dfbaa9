/*
 * Fills the location screen with IP lookup data. The flag, country, city, latitude, longitude and
 * query value go into the panel views, and a map centred on the coordinates loads through the
 * activity's web helper.
 */
package fb

import app.ui.binding.RelativePanelBinding
import android.util.Log
import flags.CountryFlags
import top.zenrazo.proxy.entity.IpApiCom
import top.zenrazo.proxy.ui.LocActivity

class LocInfoCallback(
    private val activity: LocActivity
) : (IpApiCom) -> Unit {
    override fun invoke(ipApiCom: IpApiCom) {
        Log.d(activity.TAG, "initData: $ipApiCom")
        val flagRes = CountryFlags.flagFor(ipApiCom.countryCode)
        (activity.requireBinding() as RelativePanelBinding).iconView.setImageResource(flagRes)
        (activity.requireBinding() as RelativePanelBinding).subtitleView.setText(ipApiCom.country)
        (activity.requireBinding() as RelativePanelBinding).titleView.setText(ipApiCom.city)
        val latText = ipApiCom.lat.toString()
        (activity.requireBinding() as RelativePanelBinding).footerView.setText(latText)
        val lonText = ipApiCom.lon.toString()
        (activity.requireBinding() as RelativePanelBinding).captionView.setText(lonText)
        (activity.requireBinding() as RelativePanelBinding).bodyView.setText(ipApiCom.query)
        // For lat 52.5 and lon 13.4, the fragment becomes "#8/52.5/13.4".
        val mapUrl = "https://maps.wikimedia.org/#8/" + ipApiCom.lat + "/" + ipApiCom.lon
        // This throws if the activity's controller is not set yet, so the callback must run after
        // the controller exists.
        val webHelper = activity.controller!!
        webHelper.urlLoader.loadUrl(mapUrl)
    }
}
