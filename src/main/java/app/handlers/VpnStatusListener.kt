package app.handlers

import de.blinkt.openvpn.core.VpnStatus
import top.zenrazo.proxy.HomeActivity

class VpnStatusListener(private val activity: HomeActivity) :
    VpnStatus.ByteCountListener {
    override fun updateByteCount(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long) {
        // sessionDuration holds the total bytes in and out, not a time.
        activity.sessionDuration = inBytes + outBytes
    }
}
