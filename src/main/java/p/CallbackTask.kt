/*
 * Runs one of three actions on target, chosen by kind, and target must have the matching type or
 * the cast fails. The actions are registering a remote callback and observer, quietly closing a
 * stream, or completing a future with true.
 */
package p

import android.os.RemoteException
import android.util.Log
import d1.StreamUtils
import app.ads.ResultHolder
import java.io.InputStream

class CallbackTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as InvalidationClient).run {
                    try {
                        // When service is null, nothing is registered and no observer is added. If
                        // registerCallback throws RemoteException, addObserver is skipped and the
                        // warning is logged.
                        service?.apply {
                            clientId = registerCallback(callback, name)
                            invalidationTracker.addObserver(observer)
                        }
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                    }
                }
            }

            1 -> {
                (target as InputStream).run {
                StreamUtils.closeQuietly(this)
            }
            }

            else -> {
                (target as ResultHolder).run {
                future.set(true)
            }
            }
        }
    }
}
