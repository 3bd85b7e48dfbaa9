/*
 * Opens `SearchActivity` from the home activity with a plain `startActivity`, so no result is
 * delivered back to the caller.
 */
package app.handlers

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.SearchActivity

class OpenSearchPageAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                SearchActivity::class.java
            )
        )
    }
}
