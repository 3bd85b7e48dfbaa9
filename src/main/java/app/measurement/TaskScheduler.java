/*
 * Runs measurement work on one daemon thread, in submission order. schedule and submit both go to
 * the same single-thread executor; submit also returns a FutureTask for the result. runPending
 * blocks the caller until earlier work has run, and checkOnThread and its wrappers throw unless
 * called on that worker.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * The measurement worker: one background thread that runs scheduled work in order.
 */
public final class TaskScheduler {
    public boolean initialized;
    public volatile Thread workerThread;
    /**
     * The factory records each thread it makes in workerThread. If the executor replaces a dead
     * thread, the field follows the new one, so checkOnThread keeps comparing against the live
     * worker.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        workerThread = thread;
        return thread;
    });

    public final void schedule(Runnable runnable) {
        worker.execute(runnable);
    }

    public final FutureTask submit(Callable callable) {
        FutureTask task = new FutureTask(callable);
        worker.execute(task);
        return task;
    }

    /**
     * Waits until everything scheduled before this call has run; on the worker itself there is
     * nothing to wait for.
     */
    public final void runPending() {
        // On the worker, waiting for a task queued behind the current one would block forever, so
        // the call returns at once.
        if (Thread.currentThread() == workerThread) {
            return;
        }
        // A no-op task queued last finishes only after every task queued before it, so get()
        // returning means they have all run.
        FutureTask barrier = new FutureTask(() -> null);
        worker.execute(barrier);
        try {
            barrier.get();
        } catch (InterruptedException e) {
            // If interrupted, it stops waiting and restores the interrupt flag, so earlier work
            // may still be pending on return.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Identity check against the recorded thread; before the first task it is null and every
     * caller fails.
     */
    public final void checkOnThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void ensureStarted() {
        checkOnThread();
    }

    public final void ensureReady() {
        checkOnThread();
    }
}
