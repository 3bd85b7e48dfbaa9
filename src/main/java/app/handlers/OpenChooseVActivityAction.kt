/*
 * Opens `ChooseVActivity` through the home activity's `extraLauncher`, so any result returns
 * through that launcher's registered callback.
 */
package app.handlers

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ChooseVActivity

class OpenChooseVActivityAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.extraLauncher.launch(
            Intent(
                activity,
                ChooseVActivity::class.java
            )
        )
    }
}
