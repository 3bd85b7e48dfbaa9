package fb

import app.ui.binding.StarBinding
import android.content.Intent
import android.util.Log
import com.google.android.gms.internal.ads.DebugConfig
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.StarActivity

class SplashJumpLambda(
    private val activity: StarActivity
) : () -> Unit {
    override fun invoke() {
        (activity.requireBinding() as StarBinding).progressBar.setProgress(100)
        if (DebugConfig.logEnabled) {
            Log.e("lavasplash", "jump main")
        }
        val progressTimer = activity.progressTimer
        if (progressTimer != null) {
            progressTimer.cancel()
            activity.progressTimer = null
        }
        val waitTimer = activity.waitTimer
        if (waitTimer != null) {
            waitTimer.cancel()
            activity.waitTimer = null
        }
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)

        activity.finish()
    }
}
