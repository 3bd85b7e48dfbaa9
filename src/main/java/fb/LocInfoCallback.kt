package fb

import app.ui.binding.RelativePanelBinding
import android.util.Log
import p3.CountryFlags
import top.zenrazo.proxy.entity.IpApiCom
import top.zenrazo.proxy.ui.LocActivity

class LocInfoCallback(
    private val activity: LocActivity
) : (IpApiCom) -> Unit {
    override fun invoke(ipApiCom: IpApiCom) {
        Log.d(activity.tag, "initData: $ipApiCom")
        val flagRes = CountryFlags.getFlagRes(ipApiCom.countryCode)
        (activity.requireBinding() as RelativePanelBinding).ivFlag.setImageResource(flagRes)
        (activity.requireBinding() as RelativePanelBinding).tvCountry.setText(ipApiCom.country)
        (activity.requireBinding() as RelativePanelBinding).tvCity.setText(ipApiCom.city)
        val latText = ipApiCom.lat.toString()
        (activity.requireBinding() as RelativePanelBinding).tvLat.setText(latText)
        val lonText = ipApiCom.lon.toString()
        (activity.requireBinding() as RelativePanelBinding).tvLon.setText(lonText)
        (activity.requireBinding() as RelativePanelBinding).tvIp.setText(ipApiCom.query)
        val mapUrl = "https://maps.wikimedia.org/#8/" + ipApiCom.lat + "/" + ipApiCom.lon
        val webHelper = activity.webHelper!!
        webHelper.urlLoader.loadUrl(mapUrl)
    }
}
