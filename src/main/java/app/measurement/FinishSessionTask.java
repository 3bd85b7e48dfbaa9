/*
 * Runnable that applies one pending screen update to a ScreenTracker and then moves the
 * measurement service on. It checks the session timeout with the update and timestamp captured at
 * construction, clears the tracker's pending update, and then calls prepare, finish and submit on
 * the service in that order.
 */
package app.measurement;

import com.google.android.gms.internal.ads.s20;

public final class FinishSessionTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo update;

    public FinishSessionTask(ScreenTracker screenTracker, ScreenInfo pendingUpdate, long timestamp) {
        this.tracker = screenTracker;
        this.update = pendingUpdate;
        this.timestamp = timestamp;
    }

    public final long timestamp;

    @Override
    public final void run() {
        ScreenInfo pendingUpdate = this.update;
        long timestamp = this.timestamp;
        ScreenTracker screenTracker = this.tracker;
        // Uses the timestamp given at construction, not the time the task runs.
        screenTracker.checkSessionTimeout(pendingUpdate, false, timestamp);
        screenTracker.pendingUpdate = null;
        // Casts the tracker's appMeasurement field to AppMeasurement, so any other type throws
        // ClassCastException here.
        ServiceImpl serviceImpl = ((AppMeasurement) screenTracker.appMeasurement).getServiceImpl();
        serviceImpl.prepare();
        serviceImpl.finish();
        serviceImpl.submit(new s20(serviceImpl, null, 7));
    }
}
