/*
 * Holds one endpoint's ip, port, ping, status and connect time, all mutable.
 */
package top.zenrazo.proxy.entity

data class ConnectEntiry(
    var ip: String,
    var port: Int,
    var ping: Int,
    var status: Int,
    var connectTime: Long
)
