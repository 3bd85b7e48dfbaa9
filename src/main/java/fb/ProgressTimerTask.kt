/*
 * Timer task that advances the splash progress bar by one on each tick, sharing the counter with
 * the activity through an IntRef. Once progress reaches 100 and the jump state is not 1, it posts
 * the jump to home and cancels the refresh timer.
 */
package fb

import app.ui.binding.SeekBarBinding
import android.os.Handler
import android.os.Looper
import util.HandlerHolder as MainThread
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.ui.StarActivity
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ProgressTimerTask(
    private val progress: Ref.IntRef,
    private val activity: StarActivity
) : TimerTask() {
    override fun run() {
        if (MyApp.needsDelayedInit) {
            val runnable = DelayedInitRunnable()
            if (MainThread.handler == null) {
                MainThread.handler = Handler(Looper.getMainLooper())
            }
            val handler = MainThread.handler
            handler?.postDelayed(runnable, 10L)
        }
        val progressBar = (activity.requireBinding() as SeekBarBinding).seekBar
        progressBar.setProgress(progress.element)
        val current = progress.element
        // Example: at 99 it shows 99 and bumps the counter to 100. At 100 it jumps, unless
        // jumpState is 1, in which case it keeps counting.
        if (current < 100 || activity.jumpState == 1) {
            progress.element++
            return
        }
        // Progress is full: hand over on the UI thread and stop this timer
        activity.runOnUiThread(SplashJumpLambda(activity))
        val progressTimer = activity.refreshTimer
        progressTimer?.cancel()
        progress.element++
    }

    companion object {
        const val initialProgress: Int = 0
    }
}
