package app.handlers

import de.blinkt.openvpn.core.sfsfa_2
import top.zenrazo.proxy.HomeActivity

internal class VpnStatusListener(private val activity: HomeActivity) :
    sfsfa_2.fafasdf_2 {
    override fun j(inBytes: Long, outBytes: Long, diffIn: Long, diffOut: Long) {
        // sessionDuration holds the total bytes in and out, not a time.
        activity.sessionDuration = inBytes + outBytes
    }
}
