/*
 * Opens `LocActivity` from the home activity with an empty `c_ip` extra. The direct-open branch of
 * the location click uses the same extra.
 */
package app.handlers

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.LocActivity

class OpenLocActivityAction(
    val activity: HomeActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                LocActivity::class.java
            ).putExtra("c_ip", "")
        )
    }
}
