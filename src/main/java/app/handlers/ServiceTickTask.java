/*
 * Timer task that, on each run, posts a TaskRunnable built from 3 and the service to the shared
 * main-looper handler after 10 ms, creating that handler on first use.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import app.tasks.TaskRunnable;

import util.HandlerHolder;

import top.zenrazo.proxy.CountTimeService;

/**
 A timer task that posts a tick runnable for the {@link CountTimeService} to the main thread.
 */
public final class ServiceTickTask extends TimerTask {
    public static final int INITIAL_COUNT = 0;

    public final CountTimeService service;

    @Override
    public final void run() {
        // A new runnable is built on every tick, so each run posts a separate task.
        TaskRunnable runnable = new TaskRunnable(3, service);
        if (HandlerHolder.handler == null)
            HandlerHolder.handler = new Handler(Looper.getMainLooper());
        var handler = HandlerHolder.handler;
        if (handler != null)
            handler.postDelayed(runnable, 10L);
    }

    public ServiceTickTask(CountTimeService service) {
        super();
        this.service = service;
    }
}
