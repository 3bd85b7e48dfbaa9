// Stand-in for the Facebook SDK's background executor (com.facebook.FacebookSdk.getExecutor): one
// worker thread that runs tasks in order.
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkSettings {
    private val worker: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun getExecutor(): Executor = worker
}
