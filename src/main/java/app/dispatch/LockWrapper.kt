/*
 * Maps Controller start and stop onto locking and unlocking one Lock, so each stop must follow a
 * matching start.
 */
package app.dispatch

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock = ReentrantLock()) : Controller {

    override fun start() {
        lock.lock()
    }

    final override fun stop() {
        lock.unlock()
    }
}
