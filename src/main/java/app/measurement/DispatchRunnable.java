/*
 * Captures a tracker, two screen infos, a timestamp and a force flag when built, and when run
 * passes them unchanged to ScreenTracker.sendScreenView.
 */
package app.measurement;

public final class DispatchRunnable implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo first;
    public final ScreenInfo second;
    public final long timestamp;
    public final boolean force;

    public DispatchRunnable(ScreenTracker tracker, ScreenInfo first, ScreenInfo second, long timestamp, boolean force) {
        this.tracker = tracker;
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.force = force;
    }

    @Override
    public final void run() {
        // All fields are final, so every run repeats the same call, and the fifth argument is
        // always null here.
        tracker.sendScreenView(first, second, timestamp, force, null);
    }
}
