// Stand-in for the app's renamed ics-openvpn ExternalOpenVPNService (de.blinkt.openvpn.api.MyOpVpService):
// the bound remote-API service. Profiles and starts go to LocalTunnel; status callbacks hear every
// VpnStatus state.
package de.blinkt.openvpn.api

import android.app.Service
import android.content.Intent
import android.net.VpnService
import android.os.IBinder
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.LocalTunnel
import de.blinkt.openvpn.core.VpnStatus
import java.util.concurrent.CopyOnWriteArrayList

class MyOpVpService : Service() {

    private val callbacks = CopyOnWriteArrayList<IOpenVPNStatusCallback>()

    private val relay = object : VpnStatus.StateListener {
        override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
            for (callback in callbacks) {
                try {
                    // Always sends an empty profile id; ics-openvpn passes the connected profile's
                    // id, which this stub's setConnectedVPN drops.
                    callback.newStatus("", state ?: "", logmessage ?: "", level?.name ?: "")
                } catch (e: Exception) {
                    callbacks.remove(callback)
                }
            }
        }

        override fun setConnectedVPN(uuid: String?) {
        }
    }

    private val api = object : IOpenVPNAPIService.Stub() {
        override fun prepare(packageName: String?): Intent? {
            // Ignores packageName and asks for the system VPN permission; ics-openvpn instead
            // checks whether the calling app is allowed.
            return VpnService.prepare(this@MyOpVpService)
        }

        override fun addNewVPNProfile(name: String, config: String, packageName: String?, userEditable: Boolean): APIVpnProfile {
            return LocalTunnel.addProfile(name, config, userEditable)
        }

        override fun startProfile(profileUUID: String, mode: Int) {
            LocalTunnel.start(profileUUID)
        }

        override fun removeProfile(profileUUID: String) {
            LocalTunnel.removeProfile(profileUUID)
        }

        override fun disconnect() {
            LocalTunnel.stop()
        }

        override fun stopVpn() {
            LocalTunnel.stop()
        }

        override fun registerStatusCallback(callback: IOpenVPNStatusCallback) {
            callbacks.add(callback)
        }

        override fun unregisterStatusCallback(callback: IOpenVPNStatusCallback) {
            callbacks.remove(callback)
        }
    }

    override fun onCreate() {
        super.onCreate()
        VpnStatus.addStateListener(relay)
    }

    override fun onDestroy() {
        VpnStatus.removeStateListener(relay)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        return api
    }
}
