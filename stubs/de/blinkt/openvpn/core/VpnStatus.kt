// Stand-in for ics-openvpn's status bus de.blinkt.openvpn.core.VpnStatus, with the member names the
// app calls (fafasdf/shjfort = add/remove a byte-count listener, figfsdg = the last level, nested
// fafasdf_2 = the byte-count listener). Written from the app's calls.
package de.blinkt.openvpn.core

import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

object VpnStatus {

    interface StateListener {
        fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?)

        fun setConnectedVPN(uuid: String?)
    }

    /** Byte-count listener: totals in and out, and the change since the last report. */
    interface fafasdf_2 {
        fun j(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long)
    }

    private val stateListeners = CopyOnWriteArrayList<StateListener>()
    private val byteCountListeners = CopyOnWriteArrayList<fafasdf_2>()

    @JvmStatic
    @Volatile
    var figfsdg: ConnectionStatus = ConnectionStatus.LEVEL_NOTCONNECTED
        private set

    @Volatile
    private var lastState = "NOPROCESS"

    @Volatile
    private var lastMessage = ""

    @Volatile
    private var lastUuid: String? = null

    /** A new listener hears the current state at once. */
    @JvmStatic
    fun addStateListener(listener: StateListener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener)
            listener.updateState(lastState, lastMessage, 0, figfsdg, null)
        }
    }

    @JvmStatic
    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    @JvmStatic
    fun fafasdf(listener: fafasdf_2) {
        byteCountListeners.add(listener)
        // no tunnel carries traffic here: the count stays at zero
        listener.j(0, 0, 0, 0)
    }

    @JvmStatic
    fun shjfort(listener: fafasdf_2) {
        byteCountListeners.remove(listener)
    }

    @JvmStatic
    fun updateStateString(state: String, message: String, level: ConnectionStatus) {
        lastState = state
        lastMessage = message
        figfsdg = level
        for (listener in stateListeners) {
            listener.updateState(state, message, 0, level, null)
        }
    }

    @JvmStatic
    fun setConnectedVPN(uuid: String?) {
        lastUuid = uuid
        for (listener in stateListeners) {
            listener.setConnectedVPN(uuid)
        }
    }
}
