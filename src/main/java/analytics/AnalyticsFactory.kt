package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import top.zenrazo.proxy.MyApp

/**
 * Hands out the app's Firebase Analytics instance.
 */
object AnalyticsFactory {

    /**
     * Needs MyApp.instance to be set. The same instance comes back on every call.
     */
    fun create(): FirebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.instance)
}
