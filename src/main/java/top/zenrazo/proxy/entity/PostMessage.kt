/*
 * Pairs identity and version strings, with nullable userId and countryCode, with a ConnectBean
 * payload.
 */
package top.zenrazo.proxy.entity

data class PostMessage(
    var userId: String?,
    var appId: String,
    var appver: String,
    var sysVer: String,
    var countryCode: String?,
    var data: ConnectBean
)
