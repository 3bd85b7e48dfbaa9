package app.measurement;

import android.os.SystemClock;

/**
 * Engagement time of the current session: when it started, when it was last recorded, and a timer
 * that records it after an hour without a screen change.
 */
public final class SessionTimer {
    /**
     * One hour in milliseconds; every call that passes the check restarts the timer with this
     * delay.
     */
    public static final long RECORD_INTERVAL = 3600000L;
    /**
     * Gaps under one second are not recorded unless forced. For example, lastTimestamp 5000 and
     * now 5800 give 800, so the call returns false.
     */
    public static final long MINIMUM_ENGAGEMENT = 1000L;

    public final MeasurementComponent clock;
    public final DelayedTask tracker;
    public long sessionStart;
    public long lastTimestamp;
    /** Elapsed realtime of the last screen view. */
    public long lastTime;

    public SessionTimer(MeasurementComponent component) {
        this.clock = component;
        this.tracker = new DelayedTask((AppMeasurement) component.app) {
            @Override
            public void execute() {
                // The timer's own call never forces, so it advances only when at least a second
                // has passed.
                isExpired(SystemClock.elapsedRealtime(), false, false);
            }
        };
    }

    /**
     * Records the engagement since the last record when it is long enough or forced, and restarts
     * the timer; returns whether it recorded.
     */
    public final boolean isExpired(long now, boolean screenSent, boolean forceNewSession) {
        long engagement = now - lastTimestamp;
        if (!forceNewSession && engagement < MINIMUM_ENGAGEMENT) {
            return false;
        }
        lastTimestamp = now;
        // Cancelling first leaves at most one pending timer.
        tracker.cancel();
        tracker.scheduleDelayed(RECORD_INTERVAL);
        return true;
    }
}
