/*
 * Base for features tied to a shared ServiceState: each construction bumps its componentCount, and
 * initialize(), allowed only once, bumps initializedCount and sets the flag tested by
 * checkInitialized().
 */
package app.measurement;

public abstract class BaseFeature extends ComponentBase {
    public boolean initialized;

    public BaseFeature(ServiceState component) {
        super(component);
        component.componentCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The result is discarded; the call only runs the subclass hook before counting.
        isEnabled();
        this.component.initializedCount++;

        this.initialized = true;
    }

    // Throws when initialize() has not run yet
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isEnabled();
}
