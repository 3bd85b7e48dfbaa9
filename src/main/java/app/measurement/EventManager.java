package app.measurement;

/**
 * Time of the last user activity, and the session timeout measured from it.
 */
public final class EventManager {
    public final AppMeasurement measurement;
    public volatile long lastActivity;
    public volatile boolean timedOut;

    public EventManager(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public final void setLastActivity(long elapsedRealtime) {
        lastActivity = elapsedRealtime;
        // New activity clears an earlier timeout.
        timedOut = false;
    }

    /** The session has timed out when the stored timeout has passed since the last activity. */
    public final void handleTimeout(long elapsedRealtime) {
        long timeout = measurement.remoteConfig.sessionTimeout.getValue();
        // With last activity at 1000 and timeout 500, a call at 1500 times out but one at 1499
        // does not; timedOut is never cleared here.
        if (elapsedRealtime - lastActivity >= timeout) {
            timedOut = true;
        }
    }
}
