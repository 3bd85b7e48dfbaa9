/*
 * Function object that calls openSpeedTest on the held HomeActivity when invoked.
 */
package app.handlers

import top.zenrazo.proxy.HomeActivity

class OpenSpeedTestAction(val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.openSpeedTest()
    }
}
