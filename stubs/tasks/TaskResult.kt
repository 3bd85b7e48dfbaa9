// Stand-in for Google Play services com.google.android.gms.tasks.Task under the name tasks.TaskResult
// (succeeded = isSuccessful): the result of an asynchronous call, handed to its CompleteListeners once done.
package tasks

class TaskResult {
    private val listeners = ArrayList<CompleteListener>()
    private var complete = false
    private var success = false

    fun succeeded(): Boolean = complete && success

    @Synchronized
    fun addOnCompleteListener(listener: CompleteListener): TaskResult {
        if (complete) {
            // Runs inline on the calling thread; Play services runs listeners on the main thread.
            listener.onComplete(this)
        } else {
            listeners.add(listener)
        }
        return this
    }

    /** Completes the task: successfully when [failure] is null. */
    fun finish(failure: Exception?) {
        val waiting: List<CompleteListener>
        synchronized(this) {
            complete = true
            success = failure == null
            waiting = ArrayList(listeners)
            listeners.clear()
        }
        waiting.forEach { it.onComplete(this) }
    }
}
