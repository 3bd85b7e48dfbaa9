/*
 * Opens `SearchActivity` from the home activity with a plain `startActivity`, so nothing is
 * returned to the caller.
 */
package app.handlers

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.SearchActivity

class StartSearchActivityAction(
    val activity: HomeActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                SearchActivity::class.java
            )
        )
    }
}
