/*
 * Runs the work for an activity resume at a fixed timestamp. It logs the time and decides whether
 * the session timer restarts. It then cancels any pending timeout callback and clears the stored
 * remote value and the enabled flag. Last, it schedules work when measurement is active.
 */
package app.measurement;

public final class ActivityResumeTask
        implements Runnable
{
    public final MeasurementComponent component;
    public final long timestamp;
    
    public ActivityResumeTask(MeasurementComponent component, long timestamp) {
        this.component = component;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        MeasurementComponent component = this.component;
        component.verifyState();
        component.ensureHandler();
        AppMeasurement app = (AppMeasurement) component.app;
        Logger logger = app.logger;
        AppMeasurement.requireInitialized(logger);
        long timestamp = this.timestamp;
        logger.verboseLogger.log((Long)timestamp, "Activity resumed, time");
        Flag flag = ConfigHolder.RESUME_SESSION_FLAG;
        FlagStore sessionConfig = app.config;
        boolean resetSession;
        // With the flag on, a reset happens when the config is overridden or the component is
        // enabled. With the flag off, an override alone resets, and otherwise the stored remote
        // value decides. For example, flag on, not overridden and enabled false gives no reset.
        if (sessionConfig.getFlag(null, flag)) {
            resetSession = sessionConfig.isOverridden() || component.enabled;
        } else if (sessionConfig.isOverridden()) {
            resetSession = true;
        } else {
            PreferenceHost config = app.remoteConfig;
            AppMeasurement.requireCreated(config);
            resetSession = config.store.getValue();
        }
        if (resetSession) {
            SessionTimer sessionTimer = component.delayedTask;
            sessionTimer.clock.verifyState();
            sessionTimer.tracker.cancel();
            // Setting both fields to the same resume time leaves no elapsed time between them.
            sessionTimer.sessionStart = timestamp;
            sessionTimer.lastTimestamp = timestamp;
        }
        com.google.android.gms.internal.measurement.TimeoutTracker scheduler = component.tracker;
        MeasurementComponent measurement = (MeasurementComponent) scheduler.component;
        measurement.verifyState();
        TimeoutRunnable pending = (TimeoutRunnable) scheduler.pendingTimeout;
        if (pending != null) {
            measurement.handler.removeCallbacks(pending);
        }
        PreferenceHost remoteConfig = ((AppMeasurement) measurement.app).remoteConfig;
        AppMeasurement.requireCreated(remoteConfig);
        // This runs after the reset decision, which may read this store and the enabled flag.
        // Where those refer to the same objects, clearing them first would change the decision.
        remoteConfig.store.setValue(false);
        measurement.verifyState();
        measurement.enabled = false;
        ContainerImpl scheduleRunnable = component.queryHandler;
        scheduleRunnable.baseComponent.verifyState();
        base.BaseComponent baseComponent = scheduleRunnable.baseComponent;
        if (((AppMeasurement)baseComponent.app).isMeasurementActive()) {
            // Scheduling uses the current wall-clock time, not the resume timestamp.
            long j = System.currentTimeMillis();
            scheduleRunnable.schedule(false, j);
        }
    }
}
