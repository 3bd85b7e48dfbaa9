package app.measurement;

/**
 * Posted when the app leaves the foreground: if it fires before the next resume, the session has
 * timed out and that resume starts a new one.
 */
public final class TimeoutRunnable implements Runnable {
    public final MeasurementComponent component;

    public TimeoutRunnable(MeasurementComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        // Only sets the flag. Nothing in this class clears it.
        component.enabled = true;
    }
}
