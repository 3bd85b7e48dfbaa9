package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.strizgdctfp_2;
import com.google.android.gms.internal.measurement.supcgder_2;

public final class MeasurementComponent extends AbstractInitializer {
    public boolean enabled = true;
    public final SessionTimer delayedTask;
    public strizgdctfp_2 handler;
    public final ContainerImpl queryHandler;
    public final supcgder_2 tracker;

    public MeasurementComponent(AppMeasurement measurementRuntime) {
        super(measurementRuntime);
        this.queryHandler = new ContainerImpl(this);
        this.delayedTask = new SessionTimer(this);
        this.tracker = new supcgder_2(this);
    }

    /**
     * Returning false means initialization does no extra work here.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * Creates the handler lazily on the main looper, at most once per component.
     */
    public final void ensureHandler() {
        // Runs the state check before touching the handler, so a bad state fails before creation.
        checkState();
        if (this.handler == null) {
            this.handler = new strizgdctfp_2(Looper.getMainLooper());
        }
    }
}
