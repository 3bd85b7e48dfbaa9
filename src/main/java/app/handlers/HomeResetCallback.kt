/*
 * Function object that opens the speed test on the held HomeActivity when invoked.
 */
package app.handlers

import top.zenrazo.proxy.HomeActivity

class HomeResetCallback(val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
