// Stand-in for a scrambled Play services runnable (not served): the main-looper post of a
// measurement DelayedTask; it runs the task unless it was cancelled meanwhile.
package com.google.android.gms.internal.ads;

import app.measurement.AppComponent;
import app.measurement.DelayedTask;

public final class hq implements Runnable {
    public final DelayedTask task;
    public final AppComponent owner;
    public final int kind;

    public hq(DelayedTask task, AppComponent owner, int kind) {
        this.task = task;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (task.lastRunTime != 0L) {
            task.lastRunTime = 0L;
            task.execute();
        }
    }
}
