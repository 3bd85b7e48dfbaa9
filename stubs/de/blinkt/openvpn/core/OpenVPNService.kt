// Stand-in for ics-openvpn's VpnService de.blinkt.openvpn.core.OpenVPNService: bound with the action
// "de.blinkt.openvpn.START_SERVICE" it hands out IOpenVPNServiceInternal, whose stopVpn ends the
// LocalTunnel.
package de.blinkt.openvpn.core

import android.content.Intent
import android.net.VpnService
import android.os.IBinder
import android.widget.Toast
import profiles.VpnProfile

/**
 * Has no onStartCommand, so starting this service opens no tunnel.
 */
class OpenVPNService : VpnService() {

    private val internal = object : IOpenVPNServiceInternal.Stub() {
        override fun stopVpn(replaceConnection: Boolean): Boolean {
            return LocalTunnel.stop()
        }
    }

    /** The status toast on screen, cancelled when the next status replaces it. */
    @JvmField
    var lastToast: Toast? = null

    /** The profile the service runs, or null before one is started. */
    @JvmField
    var profile: VpnProfile? = null

    override fun onBind(intent: Intent?): IBinder? {
        if (intent != null && START_SERVICE == intent.action) {
            return internal
        }
        return super.onBind(intent)
    }

    companion object {
        const val START_SERVICE = "de.blinkt.openvpn.START_SERVICE"
    }
}
