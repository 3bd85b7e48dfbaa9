package androidx.appcompat.widget

import app.ui.binding.DrawerMainBinding
import top.zenrazo.proxy.HomeActivity
import utils.AppUtils

/**
 * Posted by HomeActivity.stopTimeTimer: once the ticker is stopped, the remaining-time text on
 * the home screen goes back to zero.
 */
class TimeTextResetRunnable(val kind: Int, val target: Any) : Runnable {
    /**
     * target must be a HomeActivity whose binding is a DrawerMainBinding, or the casts throw.
     */
    override fun run() {
        val activity = target as HomeActivity
        (activity.binding as DrawerMainBinding).drawerFooter.text = AppUtils.formatDuration(0)
    }
}
