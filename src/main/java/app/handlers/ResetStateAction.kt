/*
 * Function object that resets the connect button on the held HomeActivity when invoked.
 */
package app.handlers

import top.zenrazo.proxy.HomeActivity

class ResetStateAction(val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.resetConnectButton()
    }
}
