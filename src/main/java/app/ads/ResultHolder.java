package app.ads;

import java.util.concurrent.FutureTask;

/**
 * Holds a future that a task completes with true when its work is done; get() waits for it.
 */
public final class ResultHolder {
    public final Completion future = new Completion();

    /** A future completed from outside through set. */
    public static final class Completion extends FutureTask<Boolean> {
        public Completion() {
            super(() -> null);
        }

        /**
         * Widened to public so code outside can complete the future, and get() waits until then.
         */
        @Override
        public void set(Boolean value) {
            super.set(value);
        }
    }
}
