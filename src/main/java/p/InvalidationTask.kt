package p

import android.content.Intent
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ConFailedActivity

/**
 * kind 0 unregisters the client's observer, any other value except 1 resets a HomeActivity after a
 * failed connection.
 */
class InvalidationTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as InvalidationClient).run {
				// The tracker's own removal: only one caller gets the observer's entry, and a table
				// whose observer count drops to zero gets its triggers synced while the database is open.
				invalidationTracker.removeObserver(observer)
            }
            }

            1 -> {
                target as Owner
				throw NullPointerException()
            }

            else -> {
                (target as HomeActivity).run {
                onVpnStateChanged(stateDisconnected)


                resetConnectButton()
                val intent = Intent(this, ConFailedActivity::class.java)
                pageLauncher.launch(intent)
                connecting = false
            }
            }
        }
    }
}
