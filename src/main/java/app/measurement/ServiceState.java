package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Service side of measurement: its features, the store they query, and the work waiting for
 * upload.
 */
public final class ServiceState {
    public final AppMeasurement app;
    public int componentCount;
    public int initializedCount;
    public final QueryExecutor executor;
    public List<Runnable> pendingTasks = new ArrayList<>();

    public ServiceState(AppMeasurement app) {
        this.app = app;
        // The executor is created and initialized here, before any feature can query it.
        this.executor = new QueryExecutor(this);
        this.executor.initialize();
    }

    /** Every feature created on this state must be initialized first. */
    public final void ensureReady() {
        // A feature created but not yet initialized makes every readiness check throw.
        if (initializedCount != componentCount) {
            throw new IllegalStateException("Not all components initialized");
        }
    }

    public final void prepare() {
        ensureReady();
    }

    public final void checkState() {
        app.scheduler.checkOnThread();
    }

    public final TaskScheduler getExecutor() {
        return app.scheduler;
    }

    public final TaskScheduler getScheduler() {
        return app.scheduler;
    }

    public final Logger getLogger() {
        AppMeasurement.requireInitialized(app.logger);
        return app.logger;
    }

    /** Hands the waiting work to the worker, in order. */
    public final void schedulePending() {
        // A new list goes in first, so tasks added while these are scheduled wait for the next
        // call.
        List<Runnable> waiting = pendingTasks;
        pendingTasks = new ArrayList<>();
        for (Runnable runnable : waiting) {
            app.scheduler.schedule(runnable);
        }
    }

    public final void startUpload() {
        ensureReady();
        schedulePending();
    }

    public static void checkInitialized(QueryExecutor executor) {
        AppMeasurement.requireCreated(executor);
        executor.checkInitialized();
    }
}
