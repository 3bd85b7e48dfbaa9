package app.measurement;

/**
 * The connection to the measurement service, as far as screen changes need it.
 */
public abstract class MeasurementService extends AbstractInitializer {
    /** The screen last handed over; null once the session ended. */
    public volatile Object currentScreen;

    public MeasurementService(AppMeasurement measurement) {
        super(measurement);
    }

    /**
     * The task goes to the app's scheduler and is not run on the calling thread.
     */
    public final void enqueue(Runnable runnable) {
        ((AppMeasurement) this.app).scheduler.schedule(runnable);
    }
}
