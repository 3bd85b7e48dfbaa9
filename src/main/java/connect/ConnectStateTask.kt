package connect

import top.zenrazo.proxy.HomeActivity

/**
 * Hands a VPN state reported on another thread to the home screen on the main thread.
 */
class ConnectStateTask(val state: String?, val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // A target that is not a HomeActivity throws here.
        val activity = target as HomeActivity
        // A null state is dropped and the screen is not called.
        activity.onVpnStateChanged(state ?: return)
    }
}
