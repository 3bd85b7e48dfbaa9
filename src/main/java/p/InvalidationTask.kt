package p

import android.content.Intent
import java.util.Arrays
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
				val tracker = invalidationTracker
				// Removal under the map's lock means only one caller gets the wrapper; a repeated
				// removal returns null and does nothing.
				val wrapper = synchronized(tracker.observerMap) {
					tracker.observerMap.remove(observer)
				}
				if (wrapper != null) {
					val tableTracker = tracker.observedTableTracker
					val tableIds = Arrays.copyOf(wrapper.tableIds, wrapper.tableIds.size)
					var needSync = false
					// A table whose observer count drops to zero needs its triggers synced
					synchronized(tableTracker) {
						for (tableId in tableIds) {
							// Post-decrement compares the old count, so 1 means this was the last
							// observer (1 becomes 0).
							if (tableTracker.tableObservedCount[tableId]-- == 1L) {
								needSync = true
								tableTracker.needsSync = true
							}
						}
					}
					if (needSync) {
						val database = tracker.database
						// When the database is closed, triggers are not synced here and needsSync
						// is left set.
						if (database.isOpen) {
							tracker.syncTriggers(database.openHelper.writableDatabase)
						}
					}
				}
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
