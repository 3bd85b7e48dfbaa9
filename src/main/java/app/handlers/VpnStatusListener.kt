package app.handlers

import de.blinkt.openvpn.core.VpnStatus
import top.zenrazo.proxy.HomeActivity

/**
 * Receives OpenVPN byte counts and stores the combined inbound and outbound total on the home
 * activity.
 */
class VpnStatusListener(private val activity: HomeActivity) :
    VpnStatus.ByteCountListener {
    override fun updateByteCount(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long) {
        activity.trafficBytes = inBytes + outBytes
    }
}
