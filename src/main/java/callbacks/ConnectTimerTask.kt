package callbacks

import app.proxy.ping.PreferenceStore
import fb.ConedCountdownRunnable
import top.zenrazo.proxy.ui.ConedActivity
import util.HandlerHolder
import java.util.TimerTask

/**
 * Ticks on the report's timer thread: reads the stored deadline and hands it to the countdown on
 * the main thread.
 */
class ConnectTimerTask(val activity: ConedActivity) : TimerTask() {
    override fun run() {
        // 0 when no deadline is stored.
        val deadline = PreferenceStore.prefs.getLong("app_con_remaining_time", 0L)
        // Posted because this runs on the timer's thread and views may be touched only on the main
        // thread.
        HandlerHolder.handler.post(ConedCountdownRunnable(deadline, activity))
    }
}
