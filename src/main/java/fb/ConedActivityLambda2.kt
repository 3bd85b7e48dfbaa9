package fb

import top.zenrazo.proxy.ui.ConedActivity

class ConedActivityLambda2(
    private val activity: ConedActivity
) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
