/*
 * When run, tells the owner's event manager to handle a timeout for the captured timestamp, then
 * clears the owner's pendingRunnable.
 */
package app.measurement;

public final class InitializeRunnable implements Runnable {
    public final ScreenTracker owner;
    public final long timestamp;

    public InitializeRunnable(ScreenTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker owner = this.owner;
        ((AppMeasurement)owner.component).getEventManager().handleTimeout(timestamp);
        owner.pendingRunnable = null;
    }
}
