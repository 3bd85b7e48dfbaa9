// Part of the OpenVPN stand-in (no counterpart class in ics-openvpn): the "tunnel" behind
// MyOpVpService and OpenVPNService. It keeps the profiles it is given; starting one reads the
// `remote` host and port from the profile's config and dials that port on dialHost (a setting,
// 127.0.0.1 by default; the host from the config is never dialled). When the port answers it reports
// CONNECTED through VpnStatus; when it does not it reports nothing. Stopping a connected tunnel reports
// DISCONNECTED, then NOPROCESS, as OpenVPN does when its process ends.
package de.blinkt.openvpn.core

import de.blinkt.openvpn.api.APIVpnProfile
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object LocalTunnel {
    /** The host every start dials instead of the config's remote host. */
    @JvmField
    @Volatile
    var dialHost = "127.0.0.1"

    /** How long one dial may take, in ms. */
    @JvmField
    @Volatile
    var dialTimeoutMs = 2000

    val profiles = ConcurrentHashMap<String, APIVpnProfile>()

    private val lock = Any()
    private var generation = 0
    private var socket: Socket? = null
    private var activeUuid: String? = null

    fun addProfile(name: String, config: String, userEditable: Boolean): APIVpnProfile {
        val profile = APIVpnProfile(UUID.randomUUID().toString(), name, userEditable, config)
        profiles[profile.mUUID] = profile
        return profile
    }

    fun removeProfile(uuid: String) {
        profiles.remove(uuid)
    }

    /** The port of the first `remote HOST PORT` line, or null. */
    fun remotePort(config: String): Int? {
        for (raw in config.lines()) {
            val parts = raw.trim().split(Regex("\\s+"))
            if (parts.size >= 3 && parts[0] == "remote") {
                return parts[2].toIntOrNull()
            }
        }
        return null
    }

    fun start(uuid: String) {
        val profile = profiles[uuid] ?: return
        val port = remotePort(profile.config) ?: return
        val attempt: Int
        synchronized(lock) {
            closeLocked()
            generation++
            attempt = generation
            activeUuid = uuid
        }
        val host = dialHost
        val timeout = dialTimeoutMs
        Thread({
            val dialled = Socket()
            try {
                dialled.connect(InetSocketAddress(host, port), timeout)
            } catch (e: Exception) {
                try {
                    dialled.close()
                } catch (ignored: Exception) {
                }
                return@Thread
            }
            val current = synchronized(lock) {
                if (attempt == generation) {
                    socket = dialled
                    true
                } else {
                    false
                }
            }
            if (!current) {
                dialled.close()
                return@Thread
            }
            VpnStatus.setConnectedVPN(uuid)
            VpnStatus.updateStateString("CONNECTED", "$host:$port", ConnectionStatus.LEVEL_CONNECTED)
        }, "LocalTunnel-dial").start()
    }

    /** Ends the tunnel; returns whether one had been started. */
    fun stop(): Boolean {
        val wasConnected: Boolean
        val hadTunnel: Boolean
        synchronized(lock) {
            hadTunnel = activeUuid != null
            wasConnected = socket != null
            generation++
            closeLocked()
            activeUuid = null
        }
        if (wasConnected) {
            VpnStatus.setConnectedVPN("")
            VpnStatus.updateStateString("DISCONNECTED", "", ConnectionStatus.LEVEL_NOTCONNECTED)
            VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
        }
        return hadTunnel
    }

    private fun closeLocked() {
        try {
            socket?.close()
        } catch (ignored: Exception) {
        }
        socket = null
    }
}
