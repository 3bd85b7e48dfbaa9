/*
 * Pairs a local time string with a list of connection entries.
 */
package top.zenrazo.proxy.entity

data class ConnectBean(
    val localTime: String,
    val connectInfo: List<ConnectEntiry>
)
