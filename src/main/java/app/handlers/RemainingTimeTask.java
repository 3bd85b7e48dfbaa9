/*
 * Timer task that, on each run, computes the milliseconds left until the time stored under
 * app_con_remaining_time, logs it, and posts an UpdateTimeTask carrying that value to the shared
 * main-looper handler after 10 ms.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.TimerTask;

import app.proxy.ping.PreferenceStore;

import util.HandlerHolder;

import top.zenrazo.proxy.HomeActivity;

public final class RemainingTimeTask extends TimerTask {

    public final HomeActivity activity;

    @Override
    public final void run() {
        var sp = PreferenceStore.prefs;
        var rt = sp.getLong("app_con_remaining_time", 0L);
        var current = System.currentTimeMillis();
        // A missing preference reads as 0, so remaining becomes the negative of the current time.
        var remaining = rt - current;
        Log.d(activity.getLogTag(), "run: " + rt + " " + remaining);
        var runnable = new UpdateTimeTask(remaining, activity);
        // The handler is created on first use and bound to the main looper, so the update runs on
        // the main thread rather than the timer thread.
        if (HandlerHolder.handler == null)
            HandlerHolder.handler = new Handler(Looper.getMainLooper());
        var handler = HandlerHolder.handler;
        if (handler != null)
            handler.postDelayed(runnable, 10L);
    }

    public RemainingTimeTask(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }
}
