/*
 * Leaves the splash screen: it fills the bar to 100, cancels and clears both activity timers,
 * starts the home screen and finishes the splash activity.
 */
package fb

import app.ui.binding.SeekBarBinding
import android.content.Intent
import android.util.Log
import app.handlers.Flags
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.StarActivity

class SplashJumpLambda(
    private val activity: StarActivity
) : () -> Unit {
    override fun invoke() {
        (activity.requireBinding() as SeekBarBinding).seekBar.setProgress(100)
        if (Flags.DEBUG_MODE) {
            Log.e("lavasplash", "jump main")
        }
        val progressTimer = activity.progressTimer
        // Nulling the field after cancel lets a repeat call skip timers that are already stopped.
        if (progressTimer != null) {
            progressTimer.cancel()
            activity.progressTimer = null
        }
        val waitTimer = activity.refreshTimer
        if (waitTimer != null) {
            waitTimer.cancel()
            activity.refreshTimer = null
        }
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)

        // Finishing removes the splash screen from the back stack.
        activity.finish()
    }
}
