/*
 * Mutable data class pairing client identity fields with a Times payload.
 */
package top.zenrazo.proxy.entity

data class VpT(
        var userId: String?,
        var appId: String,
        var appVer: String,
        var sysVer: String,
        var countryCode: String?,
        var data: Times
)
