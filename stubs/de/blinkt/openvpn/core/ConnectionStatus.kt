// Stand-in for ics-openvpn's connection level enum de.blinkt.openvpn.core.ConnectionStatus.
package de.blinkt.openvpn.core

/**
 * Holds only three of ics-openvpn's levels, so ordinals differ.
 */
enum class ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NOTCONNECTED,
}
