/*
 * Base class for tasks posted once, after a delay, on a handler tied to the main looper. The
 * handler is created lazily and shared by every instance. Each scheduling call first cancels any
 * pending post, then records the start time from the owner's clock. If posting fails, it logs a
 * warning; cancel resets that time to zero.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.measurement.MeasurementHandler;

import validation.Preconditions;

public abstract class DelayedTask {
    public static volatile MeasurementHandler mainHandler;
    public final AppComponent owner;
    public volatile long lastRunTime;
    public final hq runnable;

    public final void scheduleDelayed(long l) {
        cancel();
        // A negative delay leaves the task cancelled and not rescheduled.
        if (l >= 0) {
            this.lastRunTime = this.owner.getClock().now();
            if (!getHandler().postDelayed(this.runnable, l)) {
                this.owner.getEventStore().warnLogger.log(l, "Failed to schedule delayed post. time");
            }
        }
    }

    public DelayedTask(AppComponent owner) {
        Preconditions.checkNotNull(owner);
        this.owner = owner;
        runnable = new hq(this, owner, 8);
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // A second check under the class lock makes sure only one handler is ever created.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new MeasurementHandler(owner.getContext().getMainLooper());
            }
            return mainHandler;
        }
    }

    public abstract void execute();

    public final void cancel() {
        this.lastRunTime = 0L;
        getHandler().removeCallbacks(runnable);
    }
}
