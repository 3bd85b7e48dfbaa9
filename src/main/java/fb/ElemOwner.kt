package fb

import android.content.Intent
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ChooseVActivity

/**
 * Holds the server chosen on the server list until the VPN reports no connection; each state
 * goes to ChooseVResultRunnable on the main thread.
 */
class ElemOwner(
    private val activity: ChooseVActivity,
    private val element: VpElem
) : VpnStatus.StateListener {

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        intent: Intent?
    ) {
        // updateState may arrive off the main thread, so the result is handed to the UI thread.
        activity.runOnUiThread(ChooseVResultRunnable(state, this, activity, element))
    }

    /**
     * The connected VPN's uuid is ignored.
     */
    override fun setConnectedVPN(uuid: String?) {
    }
}
