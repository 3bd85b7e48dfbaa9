/*
 * Receives the server picked on another screen and passes it back. On RESULT_OK with data, it
 * reads the "data" extra as a VpElem, sets result code 1001 with it, and finishes.
 */
package fb

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.Serializable
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConFailedActivity
import app.handlers.IntentUtil

class VpResultCallback(
    private val activity: ConFailedActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed pick leaves this activity open with no result set.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val intent = result.data
        if (intent != null) {
            // From API 33 the helper reads the extra; older releases use the untyped getter.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                IntentUtil.getSerializableData(intent)
            } else {
                intent.getSerializableExtra("data") as VpElem
            }
            val vpElem = serializable as VpElem?
            // Pass the chosen server back to the caller
            activity.setResult(1001, Intent().putExtra("data", vpElem))
            activity.finish()
        }
    }
}
