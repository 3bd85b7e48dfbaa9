package top.zenrazo.proxy.entity

/**
 * An IP lookup answer in the ip-api.com JSON format; query is the address that was looked up.
 */
data class IpApiCom(
    var country: String,
    var countryCode: String,
    var city: String,
    var lat: Double,
    var lon: Double,
    var query: String
)
