/*
 * Updates the connected screen's remaining time from a fixed end time; while connected it
 * refreshes the timer dialog and label and stops the VPN once time runs out, and otherwise it
 * shows zero.
 */
package fb

import app.ui.binding.ScrollContentBinding
import utils.AppUtils
import top.zenrazo.proxy.ui.ConedActivity

class ConedCountdownRunnable(
    private val endTime: Long,
    private val activity : ConedActivity,
) : Runnable {
    override fun run() {
        // Remaining milliseconds, negative once the end time has passed; for example, an end time
        // 5000 ms ago gives -5000.
        val l = endTime - System.currentTimeMillis()
        when{
            AppUtils.isConnected                    -> {
                activity.connectTimerDialog?.apply {
                    scheduleUptimeUpdate(l)
                }
                (activity.binding as ScrollContentBinding).textTwo.text = AppUtils.formatDuration(l)
                // the remaining time has run out
                if(l <= 0){
                    try{
                        activity.vpnService?.stopVpn()
                    }catch (e : Exception){
                        throw RuntimeException(e)
                    }
                }
            }
            else                                    -> {
                (activity.binding as ScrollContentBinding).textTwo.text = AppUtils.formatDuration(0)
            }
        }
    }
}
