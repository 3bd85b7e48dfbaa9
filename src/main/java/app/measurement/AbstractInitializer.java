/*
 * Base for tasks that need one-time setup: construction bumps the shared open count, initialize()
 * runs the onInitialize() hook, and checkInitialized() guards later use by throwing until setup
 * has completed.
 */
package app.measurement;

public abstract class AbstractInitializer extends ServiceTask {
    public abstract boolean onInitialize();

    public boolean initialized;

    public AbstractInitializer(final AppMeasurement appComponents) {
        super(appComponents);
        ((AppMeasurement) this.appComponents).incrementOpenCount();
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // A true return from the hook leaves the task uninitialized and uncounted, so
            // initialize() may run again.
            if (!this.onInitialize()) {
                ((AppMeasurement) this.appComponents).initializedCount.incrementAndGet();
                this.initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
