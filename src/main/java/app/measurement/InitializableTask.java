/*
 * Base for components that are counted on the shared AppMeasurement when built and must be
 * initialized once before use: initialize() runs the subclass hook onInitialize(), and
 * checkInitialized() lets callers reject use before that has happened.
 */
package app.measurement;

import base.BaseComponent;

public abstract class InitializableTask extends BaseComponent {
    public boolean initialized;

    public abstract boolean onInitialize();

    public final void initialize() {
        // Once the flag is set, a second call throws instead of running the hook again.
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        else {
            // Both the counter increment and the flag are set only when onInitialize() returns
            // false.
            if (!this.onInitialize()) {
                ((AppMeasurement) component).initializedCount.incrementAndGet();
                initialized = true;
            }

        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public InitializableTask(AppMeasurement measurement) {
        super(measurement);
        ((AppMeasurement) component).incrementOpenCount();
    }
}
