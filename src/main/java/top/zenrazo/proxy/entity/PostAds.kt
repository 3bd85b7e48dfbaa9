package top.zenrazo.proxy.entity

// Ad revenue batch sent to the backend; data holds the values not yet uploaded
data class PostAds(
    var userId: String?,
    var appId: String,
    var appVer: String,
    var sysVer: String,
    var countryCode: String?,
    var data: List<AdValues>
)
