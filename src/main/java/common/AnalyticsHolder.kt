package common

import analytics.AnalyticsFactory
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.AnalyticsLogger

/**
 * Holds the Firebase Analytics instance shared by the app, created on first use.
 */
object AnalyticsHolder {

    var analytics: FirebaseAnalytics? = null

    /** Set once the remote config has been fetched and activated. */
    private var remoteReady = false

    /** Logs eventName with its value under the "value" parameter. */
    fun logEvent(eventName: String, value: String) {
        // Created on the first log call.
        if (analytics == null) {
            analytics = AnalyticsFactory.create()
        }
        // If the factory gives null, the event is dropped.
        analytics?.let {
            AnalyticsLogger.logEvent(FirebaseAnalytics.Param.VALUE, value, it, eventName)
        }
    }

    /** Records that the remote config is active. */
    fun logRemoteReady() {
        // Set once and never reset in this object.
        remoteReady = true
    }

    /** The server-side cost is reported only once the remote config is active. */
    fun isServerCostEnabled(): Boolean = remoteReady
}
