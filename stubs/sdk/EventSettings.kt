// Stand-in for the Facebook SDK's app-events logging switch (com.facebook.FacebookSdk): events are
// logged while it is on.
package sdk

object EventSettings {
    @Volatile
    @JvmStatic
    var loggingEnabled: Boolean = true

    @JvmStatic
    fun isLoggingEnabled(): Boolean = loggingEnabled
}
