/*
 * Receives the result of the server-picking screen and, on RESULT_OK with data, reconnects
 * HomeActivity to the chosen VpElem. The order is fixed: disconnect, apply the new element, stop
 * the timer, then connect again. Any other result code, or a missing intent, leaves the connection
 * untouched.
 */
package app.listeners

import android.app.Activity
import android.os.Build
import android.util.Log
import jalraren.TouchExplorationTarget
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.handlers.Flags
import app.handlers.IntentUtil
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.entity.VpElem

/**
 * Handles the VPN server picked on another screen and switches the connection to it.
 */
class VpnResultCallback(@JvmField val activity: Any) : ActivityResultCallback<ActivityResult>, TouchExplorationTarget {
    override fun onActivityResult(result: ActivityResult) {
        val activity = this.activity as HomeActivity
        if (result.getResultCode() == Activity.RESULT_OK) {
            val intent = result.data ?: return

            // On API 33 and later the extra is read through IntentUtil; older releases read the
            // "data" extra directly and cast it.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentUtil.getSerializableData(intent) else intent.getSerializableExtra("data") as VpElem
            // A payload that is not a VpElem makes this cast throw.
            val vpMeta = data as VpElem
            val text = "$vpMeta"
            if (Flags.DEBUG_MODE) Log.i("chosevpResult:", text)
            // The current session is dropped before the new element is applied, so continueConnect
            // starts from the new choice.
            activity.disconnect(3)
            activity.applyVpElem(vpMeta)
            activity.stopTimeTimer()
            activity.continueConnect()
        }
    }
}
