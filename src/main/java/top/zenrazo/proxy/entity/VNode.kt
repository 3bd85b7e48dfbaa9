package top.zenrazo.proxy.entity

/** 节点对象 */
data class VNode(
    var city: String,
    var country: String,
    var ip: String,
    var name: String,
    var port: String,
    var timeout: Long,
    var weight: Int,
)
