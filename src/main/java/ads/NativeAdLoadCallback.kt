package ads

import com.google.android.gms.internal.ads.nu
import app.webengine.SignalCollector

class NativeAdLoadCallback(
    val adId: String,
    val adName: String,
    val scene: String,
    val adType: String,
    val callback: (ad: Any?, name: String) -> Unit
) : SignalCollector.ResultListener {

    override fun onResult(nativeAd: nu) {
        // The arguments go in as adId, adName, scene, adType, the order CacheAds keeps.
        RewAdsManager.addLoadedAd(adId, adName, scene, adType, nativeAd)
        // Passes scene, not adName, as the callback's name.
        callback.invoke(nativeAd, scene)
    }

}
