/*
 * Handles the result of the VPN permission request. Only `RESULT_OK` goes on to `startConnect`,
 * and a cancelled or other result code leaves the VPN disconnected with no message.
 */
package app.handlers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import top.zenrazo.proxy.HomeActivity

class VpnPermissionResultHandler(private val activity: HomeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode ==
            Activity.RESULT_OK
        ) {
            activity.startConnect()
        }
    }
}
