/*
 * Runs a ServiceTickTask once per second while the VPN reports the CONNECTED state, and keeps a
 * binder to OpenVPNService. onCreate registers this service as a VpnStatus state listener and
 * binds. onDestroy reverses both and cancels the timer. onStartCommand stores the serv_time extra
 * in serviceTime. updateState starts the Timer on each CONNECTED update and stops it on any other
 * state, and the tick task receives this service as its argument.
 */
package top.zenrazo.proxy

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import app.handlers.ServiceTickTask
import java.util.Date
import java.util.Timer

class CountTimeService : Service(), VpnStatus.StateListener {

    /**
     * Non-null only while the latest state update was CONNECTED; any other state cancels it and
     * sets it back to null.
     */
    var timer: Timer? = null
    /**
     * Holds the serv_time extra from the latest start command, or 0 when that intent lacks the
     * extra.
     */
    var serviceTime: Long = 0

    /**
     * Set and cleared by VpnServiceConnection, so it stays null until the bind completes and again
     * after the service disconnects.
     */
    var vpnService: IOpenVPNServiceInternal? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        VpnStatus.addStateListener(this)

        // Bind to OpenVPNService
        val ci = Intent(this, OpenVPNService::class.java)
        ci.action = "de.blinkt.openvpn.START_SERVICE"
        // BIND_AUTO_CREATE creates OpenVPNService if it is not yet running and keeps it alive
        // while this binding exists.
        bindService(
            ci,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )

    }

    /**
     * Unbinds and unregisters what onCreate set up, and cancels the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()

        unbindService(serviceConnection)

        VpnStatus.removeStateListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a restart by the system, leaves serviceTime unchanged.
        intent?.let {
            serviceTime = it.getLongExtra("serv_time", 0L)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun updateState(state: String?, logMessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
        state?.let {
            if (TextUtils.equals(it, "CONNECTED")) {
                // Each CONNECTED update replaces the timer; the old one is cancelled first so only
                // one ticker runs.
                timer?.cancel()
                timer = Timer()
                // Date() makes the first run immediate, and later runs follow every 1000 ms on the
                // Timer's own thread.
                timer!!.schedule(ServiceTickTask(this), Date(), 1000L)
            } else {
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                }
            }
        }
    }

    override fun setConnectedVPN(uuid: String?) {
    }

    /**
     * One shared connection object, because unbindService in onDestroy must receive the same
     * instance that bindService got in onCreate.
     */
    val serviceConnection = VpnServiceConnection()
    inner class VpnServiceConnection : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            vpnService = IOpenVPNServiceInternal.Stub.asInterface(service)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            vpnService = null
        }
    }
}
