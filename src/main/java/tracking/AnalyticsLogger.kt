package tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one Firebase event carrying a single string parameter.
 */
object AnalyticsLogger {

    /**
     * Both strings come before analytics, so swapping paramKey and eventName still compiles but
     * logs the wrong event.
     */
    fun logEvent(paramKey: String, paramValue: String, analytics: FirebaseAnalytics, eventName: String) {
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        analytics.logEvent(eventName, bundle)
    }
}
