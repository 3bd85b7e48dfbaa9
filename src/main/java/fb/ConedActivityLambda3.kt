package fb

import top.zenrazo.proxy.ui.ConedActivity

class ConedActivityLambda3(
    private val activity: ConedActivity
) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
