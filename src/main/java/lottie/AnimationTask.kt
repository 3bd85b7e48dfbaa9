package lottie

/**
 * An animation load whose result (a value or an exception) is delivered to the listeners that
 * TaskRunnable kind 2 notifies.
 */
class AnimationTask<T> {
    /**
     * Volatile, so a result set on another thread is seen by readers.
     */
    @Volatile
    var result: TaskResult<T>? = null

    /**
     * Insertion-ordered: listeners are notified in the order they were added.
     */
    val successListeners: MutableSet<ResultListener<T>> = LinkedHashSet()
    val failureListeners: MutableSet<ResultListener<Throwable?>> = LinkedHashSet()

    class TaskResult<T>(val value: T?, val exception: Throwable?)

    fun interface ResultListener<R> {
        fun onResult(result: R)
    }
}
