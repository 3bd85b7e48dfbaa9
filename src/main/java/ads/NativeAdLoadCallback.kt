package ads

import com.google.android.gms.internal.ads.nu
import app.webengine.wrwew_2

class NativeAdLoadCallback(
    val adId: String,
    val adName: String,
    val scene: String,
    val adType: String,
    val callback: (ad: Any?, name: String) -> Unit
) : wrwew_2.gfrrfd_2 {

    override fun fafasdf(nu: nu) {
        // The arguments go in as adId, adName, scene, adType, unlike the listeners, which pass
        // scene first.
        RewAdsManager.addLoadedAd(adId, adName, scene, adType, nu)
        // Passes scene, not adName, as the callback's name.
        callback.invoke(nu, scene)
    }

}
