package threads

import android.os.StrictMode
import app.tasks.PayloadRunnable
import java.util.concurrent.ThreadFactory

/**
 * Makes threads whose tasks run with the given priority and strict-mode policy (PayloadRunnable
 * kind 1).
 */
class PriorityThreadFactory(
    val name: String,
    val threadPriority: Int,
    val threadPolicy: StrictMode.ThreadPolicy?,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        // Every thread gets the same name. PayloadRunnable applies the priority and policy when
        // the task runs.
        return Thread(PayloadRunnable(this, 1, runnable), name)
    }
}
