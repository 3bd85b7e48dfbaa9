/*
 * Callback taking a flag: when it is false, it hides the activity's overlay one second later, in a
 * coroutine tied to the activity's lifecycle.
 */
package fb

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.zenrazo.proxy.ui.ConDisActivity

class ConDisLaunchLambda(
    private val activity: ConDisActivity
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        // takeIf passes on only false, so true does nothing.
        b.takeIf { !it }?.let {
            activity.lifecycleScope.launch {
                delay(1000)
                activity.hideOverlay()
            }
        }
    }
}
