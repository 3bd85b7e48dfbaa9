/*
 * Measurement component on top of AbstractInitializer that builds a ContainerImpl, a SessionTimer
 * and a TimeoutTracker, each given this component at construction. It lazily creates a
 * MeasurementHandler bound to the main looper.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.MeasurementHandler;
import com.google.android.gms.internal.measurement.TimeoutTracker;

public final class MeasurementComponent extends AbstractInitializer {
    public boolean enabled = true;
    public final SessionTimer delayedTask;
    public MeasurementHandler handler;
    public final ContainerImpl queryHandler;
    public final TimeoutTracker tracker;

    public MeasurementComponent(AppMeasurement measurementRuntime) {
        super(measurementRuntime);
        this.queryHandler = new ContainerImpl(this);
        this.delayedTask = new SessionTimer(this);
        this.tracker = new TimeoutTracker(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Runs checkState() on every call but creates the handler only when none exists, so repeated
     * calls reuse one instance.
     */
    public final void ensureHandler() {
        checkState();
        if (this.handler == null) {
            this.handler = new MeasurementHandler(Looper.getMainLooper());
        }
    }
}
