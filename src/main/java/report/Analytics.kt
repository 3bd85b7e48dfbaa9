package report

import ads.RewAdsManager
import analytics.AnalyticsFactory
import com.google.firebase.FirebaseApp
import common.AnalyticsHolder
import top.zenrazo.proxy.MyApp

/**
 * Starts Firebase for the app: the analytics instance, then the remote config that carries the
 * ad control (its fetch is reported by AdEventListener).
 */
fun initAnalytics() {
    // Firebase is initialised first, because analytics and the remote config depend on it.
    FirebaseApp.initializeApp(MyApp.instance)
    // Keeps a single analytics instance across repeated calls.
    if (AnalyticsHolder.analytics == null) {
        AnalyticsHolder.analytics = AnalyticsFactory.create()
    }
    RewAdsManager.initAdControl()
}
