/*
 * Callback taking a flag: when it is false, it hides the activity's second frame one second later,
 * in a coroutine tied to the activity's lifecycle.
 */
package fb

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RelativePanelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.zenrazo.proxy.ui.LocActivity

class LocActivityLambda(
    private val activity: LocActivity
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        // Non-null only for false.
        if (b.takeIf { !it } != null) {
            activity.lifecycleScope.launch {
                delay(1000)
                (activity.binding as RelativePanelBinding).frameTwo.visibility = View.GONE
            }
        }
    }
}
