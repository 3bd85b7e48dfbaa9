/*
 * Runs an action chosen by kind on target. For any kind but 0, it passes a Supplier to a
 * CollectionHolder, which either queues it or resolves it at once.
 */
package p

import androidx.appcompat.widget.ObjectChecks
import r5.CollectionHolder
import util.function.Supplier

class CollectionTask(val target: Any, val kind: Int, val value: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as Runnable).run {
				ObjectChecks.check(value)
				throw NullPointerException()
				}
            }
            else -> {
                (target as CollectionHolder).run {
                val provider = value as Supplier<*>
                // Holding the holder's lock keeps the null check and the add together. While
                // resolvedValues is null, the provider waits in providers; otherwise get() runs
                // immediately.
                synchronized(this) {
                    if (resolvedValues == null) {
                        providers.add(provider)
                    } else {
                        resolvedValues!!.add(provider.get())
                    }
                }
            }
            }
        }
    }
}
