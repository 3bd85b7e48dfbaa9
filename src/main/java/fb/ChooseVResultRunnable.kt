/*
 * Finishes the chooser once the VPN reports the NOPROCESS state, detaching the owner listener and
 * returning the chosen element under the "data" extra; any other status does nothing.
 */
package fb

import android.app.Activity
import android.content.Intent
import de.blinkt.openvpn.core.VpnStatus
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ChooseVActivity

class ChooseVResultRunnable(
    private val status: String?,
    private val owner: ElemOwner,
    private val activity: ChooseVActivity,
    private val element: VpElem
) : Runnable {
    override fun run() {
        if (status == "NOPROCESS") {
            VpnStatus.removeStateListener(owner)
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", element))
            activity.finish()
        }
    }
}
