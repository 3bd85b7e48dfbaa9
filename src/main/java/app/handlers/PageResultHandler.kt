/*
 * Applies a server element chosen on another screen to HomeActivity. Only result code 1001 with a
 * data intent goes on. The activity then disconnects, applies the element, stops its time timer
 * and continues connecting, in that order.
 */
package app.handlers

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.entity.VpElem

class PageResultHandler(val activity: HomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            return
        }
        if (result.getResultCode() != 1001) {
            return
        }
        val intent = result.getData();
        if (intent == null) {
            return
        }
        // From TIRAMISU on, the read goes through IntentUtil; below it, the "data" extra is cast
        // directly, so a missing or differently typed extra throws.
        val vpElemTyped = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentUtil.getSerializableData(intent) as VpElem
        } else {
            intent.getSerializableExtra("data") as VpElem
        }
        val s = vpElemTyped.toString()
        if (Flags.DEBUG_MODE) {
            Log.i("chosevpResult:", s)
        }
        activity.disconnect(4)
        activity.applyVpElem(vpElemTyped)
        activity.stopTimeTimer()
        activity.continueConnect()
    }
}
