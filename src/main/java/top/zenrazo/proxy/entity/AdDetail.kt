package top.zenrazo.proxy.entity

import com.squareup.moshi.Json

//广告详情
data class AdDetail(
    @Json(name = "as") var _as: String,
    var ai: String,
    var at: String,
    var an: String,
    @Json(name = "ar") var ar: Int = 1
)
