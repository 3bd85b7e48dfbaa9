// Stand-in for the Facebook SDK's app-events logger implementation (com.facebook.appevents) that
// analytics.AnalyticsLogger wraps: it keeps the events it is given, in order, for this logger.
package analytics

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

class AnalyticsDelegate {
    val source: String
    val loggingBehavior: String?
    val events: MutableList<Pair<String?, Bundle>> = mutableListOf()

    constructor(context: Context, loggingBehavior: String?) {
        source = context.packageName
        this.loggingBehavior = loggingBehavior
    }

    constructor(fragment: Fragment, loggingBehavior: String?) {
        source = fragment.javaClass.name
        this.loggingBehavior = loggingBehavior
    }

    /**
     * Kept in memory only; the Facebook logger uploads events.
     */
    fun sendEvent(name: String?, parameters: Bundle) {
        synchronized(events) {
            events.add(name to parameters)
        }
    }
}
