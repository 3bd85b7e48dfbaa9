/*
 * No-argument action that opens the speed test screen on the held activity.
 */
package fb

import top.zenrazo.proxy.ui.ConedActivity

class ConedSpeedTestAfterAdAction(
    private val activity: ConedActivity
) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
