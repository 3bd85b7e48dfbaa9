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
        k1_2 app = (k1_2) component.app;
        Logger logger = app.logger;
        k1_2.requireInitialized(logger);
        long timestamp = this.timestamp;
        logger.verboseLogger.log((Long)timestamp, "Activity resumed, time");
        Flag flag = ConfigHolder.RESUME_SESSION_FLAG;
        SessionConfig sessionConfig = app.sessionConfig;
        boolean resetSession;
        // With the flag on, a reset needs an override or an already-started component; with it
        // off, the override alone is enough, and otherwise the stored value decides.
        if (sessionConfig.getFlag(null, flag)) {
            resetSession = sessionConfig.isOverridden() || component.started;
        } else if (sessionConfig.isOverridden()) {
            resetSession = true;
        } else {
            PreferenceHost config = app.remoteConfig;
            k1_2.requireCreated(config);
            resetSession = config.store.get();
        }
        if (resetSession) {
            SessionTimer sessionTimer = component.sessionTimer;
            sessionTimer.clock.verifyState();
            sessionTimer.tracker.reset();
            // The start and the last timestamp are both set to the resume time, so the new session
            // begins at zero length.
            sessionTimer.sessionStart = timestamp;
            sessionTimer.lastTimestamp = timestamp;
        }
        com.google.android.gms.internal.measurement.supcgder_2 scheduler = component.scheduler;
        MeasurementComponent measurement = (MeasurementComponent) scheduler.wrwew;
        measurement.verifyState();
        TimeoutRunnable pending = (TimeoutRunnable) scheduler.fafasdf;
        // There may be no scheduled timeout, so removal only happens when one exists.
        if (pending != null) {
            measurement.handler.removeCallbacks(pending);
        }
        PreferenceHost remoteConfig = ((k1_2) measurement.app).remoteConfig;
        k1_2.requireCreated(remoteConfig);
        // Cleared after it may have been read above, so the next resume does not reset from the
        // same stored value.
        remoteConfig.store.set(false);
        measurement.verifyState();
        measurement.started = false;
        ScheduleRunnable scheduleRunnable = component.scheduleRunnable;
        scheduleRunnable.baseComponent.verifyState();
        q2.BaseComponent baseComponent = scheduleRunnable.baseComponent;
        // Rescheduling happens only while measurement is active, using wall-clock time instead of
        // the resume timestamp.
        if (((k1_2)baseComponent.app).isMeasurementActive()) {
            long j = System.currentTimeMillis();
            scheduleRunnable.schedule(false, j);
        }
    }
}
