/*
 * On each tick, posts a ProgressRunnable to the main thread and advances a counter it shares; once
 * the counter reaches 100, the activity's timer is cancelled and cleared.
 */
package fb

import android.os.Handler
import android.os.Looper
import util.HandlerHolder
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import progress.ProgressRunnable
import top.zenrazo.proxy.ui.StarActivity

class StarProgressTask(
    private val counter: Ref.IntRef,
    private val activity: StarActivity
) : TimerTask() {
    override fun run() {
        val runnable = ProgressRunnable(
            activity,
            3,
            counter
        )
        // Creates the shared main-looper handler on first use only.
        HandlerHolder.handler ?: run {
            HandlerHolder.handler = Handler(Looper.getMainLooper())
        }
        HandlerHolder.handler?.postDelayed(runnable, 10)
        // stop the timer once the counter has reached 100
        counter.element.takeIf { it >= 100 }?.apply {
            activity.progressTimer?.run {
                cancel()
                activity.progressTimer = null
            }
        }
        // Still runs after the cancel, so the tick at 100 leaves the counter at 101.
        counter.element++
    }
}
