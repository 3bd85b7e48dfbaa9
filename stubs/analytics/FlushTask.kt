// Stand-in for the Facebook SDK's user-data write task (com.facebook.appevents): stores the
// serialised cache as the state's persisted copy.
package analytics

class FlushTask(val serialized: String) : Runnable {
    override fun run() {
        AnalyticsState.stored = serialized
    }
}
