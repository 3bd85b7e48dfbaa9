/*
 * Suspends for one second, then hides the activity's frame view by setting it to GONE.
 */
package fb

import android.view.View
import kotlinx.coroutines.delay
import top.zenrazo.proxy.ui.ConDisActivity

class DelayedHideCoroutine(
    private val activity: ConDisActivity
) {
    suspend fun invokeSuspend() {
        delay(1000L)
        activity.binding.frame.visibility = View.GONE
    }
}
