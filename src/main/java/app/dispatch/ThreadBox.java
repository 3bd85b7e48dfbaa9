package app.dispatch;

/**
 * A utility class that associates a value with the thread that created it.
 *
 * @param <T> The type of the value to be associated with the thread
 */
public final class ThreadBox<T> {

	/**
	 * The value associated with the thread
	 */
	public final T value;

	/**
	 * The thread that created this ThreadBox
	 */
	public final Thread thread;

	/**
	 * Constructs a new ThreadBox with the given value and the current thread.
	 *
	 * @param value The value to be associated with the thread
	 */
	public ThreadBox(T value) {
		this.value = value;
		// Records the thread running the constructor, not a thread passed in.
		this.thread = Thread.currentThread();
	}
}
