/*
 * Holds VNode's fields plus ping and relping, all mutable; Serializable allows Java object
 * serialization.
 */
package top.zenrazo.proxy.entity

import java.io.Serializable

data class VpElem(
    var ip: String,
    var name: String,
    var country: String,
    var city: String,
    var ping: Int,
    var port: String,
    var weight: Int,
    var relping: Int,
    var timeout: Long,
) : Serializable
