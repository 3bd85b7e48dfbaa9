package app.dispatch;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values guarded by one lock: each Base computes its value once, under the lock, from its
 * source; a source that asks for its own value while computing it gets createResult instead.
 */
public class Bindings {
	/** Value of a Base whose source has not run yet. */
	private static final Object NOT_COMPUTED = new Object();
	/** Value of a Base whose source is running. */
	private static final Object COMPUTING = new Object();

	/**
	 * Shared by every Base built on these bindings; each computation runs between start and stop
	 * of this lock.
	 */
	public final Controller lock;

	public Bindings() {
		this(new LockWrapper());
	}

	public Bindings(Controller lock) {
		this.lock = lock;
	}

	/**
	 * A value computed once from its source; later calls return the stored value.
	 */
	public static class Base<T> implements Holder<T> {
		public final Bindings bindings;
		public final Function0 source;
		private volatile Object value = NOT_COMPUTED;

		public Base(Bindings bindings, Function0 source) {
			this.bindings = bindings;
			this.source = source;
		}

		public final boolean isComputed() {
			Object current = value;
			return current != NOT_COMPUTED && current != COMPUTING;
		}

		@SuppressWarnings("unchecked")
		@Override
		public final T invoke() {
			// Fast path without the lock: value is volatile, so a stored result is seen once
			// written, and only the two markers go on to the lock.
			Object current = value;
			if (current != NOT_COMPUTED && current != COMPUTING) {
				return (T) current;
			}
			bindings.lock.start();
			try {
				// Read again under the lock, since another thread may have stored the value while
				// this one waited.
				current = value;
				if (current == COMPUTING) {
					// The source reached its own value again on this thread.
					Result<T> result = createResult(true);
					// With fallThrough set, the source runs again, nested inside the computation
					// already running.
					if (!result.fallThrough) {
						return result.value;
					}
				} else if (current != NOT_COMPUTED) {
					return (T) current;
				}
				// Marked before the source runs, so a nested call sees COMPUTING instead of
				// starting the source again.
				value = COMPUTING;
				try {
					T computed = (T) source.invoke();
					value = computed;
					return computed;
				} catch (Throwable thrown) {
					// A failed computation may be retried by the next call.
					value = NOT_COMPUTED;
					throw thrown;
				}
			} finally {
				bindings.lock.stop();
			}
		}

		/**
		 * Called on a recursive request for this value; by default recursion is an error.
		 */
		public Result<T> createResult(boolean firstTime) {
			throw new IllegalStateException("Recursion detected in a lazy value under " + bindings);
		}
	}

	/**
	 * The answer to a recursive request: the value to return, or fallThrough to compute again.
	 */
	public static final class Result<T> {
		public final T value;
		public final boolean fallThrough;

		public Result(T value, boolean fallThrough) {
			this.value = value;
			this.fallThrough = fallThrough;
		}
	}

	/**
	 * A key together with the computation that yields its value; equal keys share one value.
	 */
	public static final class Invocation {
		public final Object key;
		public final Function0 action;

		public Invocation(Object key, Function0 action) {
			this.key = key;
			this.action = action;
		}

		@Override
		public boolean equals(Object other) {
			// Only the key counts: invocations with different actions but equal keys are equal. A
			// null key throws here.
			return other instanceof Invocation && key.equals(((Invocation) other).key);
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}
	}

	/** A lazy value that may hold null. */
	public interface Failure {
	}

	/** A value with no source. */
	public interface Empty {
	}

	/** A memoised function to non-null results. */
	public interface Transform {
	}

	/** A value with a callback run after computing it. */
	public interface Hook {
	}

	/** A memoised function to nullable results. */
	public interface Mapped {
	}
}
