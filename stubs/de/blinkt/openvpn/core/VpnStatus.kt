// Stand-in for ics-openvpn's status bus de.blinkt.openvpn.core.VpnStatus, with the members the app
// calls. Written from the app's calls.
package de.blinkt.openvpn.core

import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

object VpnStatus {

    interface StateListener {
        fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?)

        fun setConnectedVPN(uuid: String?)
    }

    /** Byte-count listener: totals in and out, and the change since the last report. */
    interface ByteCountListener {
        fun updateByteCount(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long)
    }

    private val stateListeners = CopyOnWriteArrayList<StateListener>()
    private val byteCountListeners = CopyOnWriteArrayList<ByteCountListener>()

    /**
     * Only updateStateString sets this; in ics-openvpn it is a plain public field.
     */
    @JvmStatic
    @Volatile
    var mLastLevel: ConnectionStatus = ConnectionStatus.LEVEL_NOTCONNECTED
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
            listener.updateState(lastState, lastMessage, 0, mLastLevel, null)
        }
    }

    @JvmStatic
    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    @JvmStatic
    fun addByteCountListener(listener: ByteCountListener) {
        byteCountListeners.add(listener)
        // no tunnel carries traffic here: the count stays at zero
        listener.updateByteCount(0, 0, 0, 0)
    }

    @JvmStatic
    fun removeByteCountListener(listener: ByteCountListener) {
        byteCountListeners.remove(listener)
    }

    @JvmStatic
    fun updateStateString(state: String, message: String, level: ConnectionStatus) {
        lastState = state
        lastMessage = message
        mLastLevel = level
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
