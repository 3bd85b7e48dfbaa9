package app.measurement;

import android.os.SystemClock;

/**
 * Schedules the session timeout of its component on the main looper.
 */
public final class ContainerImpl {
    public final base.BaseComponent baseComponent;

    public ContainerImpl(MeasurementComponent component) {
        this.baseComponent = component;
    }

    /**
     * Posts the timeout after the stored session timeout; force posts it with no delay.
     */
    public final void schedule(boolean force, long now) {
        MeasurementComponent component = (MeasurementComponent) baseComponent;
        component.ensureHandler();
        PreferenceHost preferences = ((AppMeasurement) component.app).remoteConfig;
        AppMeasurement.requireCreated(preferences);
        long delay = force ? 0L : preferences.sessionTimeout.getValue();
        TimeoutRunnable timeout = new TimeoutRunnable(component);
        Object pending = component.tracker.pendingTimeout;
        // Only one timeout is pending at a time: the previous one is cancelled before the new one
        // is stored.
        if (pending != null) {
            component.handler.removeCallbacks((Runnable) pending);
        }
        component.tracker.pendingTimeout = timeout;
        // uptimeMillis stops during deep sleep, so the delay counts only awake time.
        component.handler.postAtTime(timeout, SystemClock.uptimeMillis() + delay);
    }
}
