package app.handlers

import app.ui.binding.DrawerMainBinding
import top.zenrazo.proxy.HomeActivity
import util.AppUtils

/**
 * Shows the remaining connection time, or ends the session once delta reaches zero.
 */
class UpdateTimeTask(val delta: Long, val activity: HomeActivity) : Runnable {

    override fun run() {
        val isConnected = AppUtils.connected
        // Nothing changes while disconnected, whatever delta is.
        if (isConnected && delta > 0) {
            val b = activity.binding as DrawerMainBinding
            val text = AppUtils.formatTime(delta)
            b.drawerFooter.text = text
        } else if (delta <= 0 && isConnected) {
            // When time has run out, the app disconnects and drops the timer so it never fires
            // again.
            activity.disconnect(6)
            activity.connectTimer?.cancel()
            activity.connectTimer = null
        }
    }
}
