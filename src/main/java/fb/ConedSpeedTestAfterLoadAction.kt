/*
 * No-argument action that calls openSpeedTest on the held activity.
 */
package fb

import top.zenrazo.proxy.ui.ConedActivity

class ConedSpeedTestAfterLoadAction(
    private val activity: ConedActivity
) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
