/*
 * Runs one of three jobs picked by kind, casting payload and target to the types that job expects,
 * so a mismatched pair fails with a ClassCastException. Kinds 0 and 1 wrap a Runnable, and any
 * other kind forwards a link string to the home activity.
 */
package app.tasks

import android.os.Process
import android.os.StrictMode
import threads.PriorityThreadFactory
import top.zenrazo.proxy.HomeActivity

class PayloadRunnable(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // run the task, then hand over to the next queued one
                val executor = payload as LocalesStorage.OrderedExecutor
                val runnable = target as Runnable
                try {
                    runnable.run()
                } finally {
                    // Kept in finally so the executor's queue keeps draining even when the task
                    // throws.
                    executor.runNext()
                }
            }
            1 -> { // run with the factory's thread priority and strict mode policy
                val factory = payload as PriorityThreadFactory
                val runnable = target as Runnable
                Process.setThreadPriority(factory.threadPriority)
                val threadPolicy = factory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            else -> {
                val link = payload as String?
                val activity = target as HomeActivity
                // A null link leaves the activity untouched.
                if (link != null) {
                    activity.handleLink(link)
                }
            }
        }
    }
}
