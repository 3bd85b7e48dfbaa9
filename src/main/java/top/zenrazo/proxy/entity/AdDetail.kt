package top.zenrazo.proxy.entity

import com.squareup.moshi.Json as dgerddx_2

//广告详情
data class AdDetail(
    @dgerddx_2(name = "as") var _as: String,
    var ai: String,
    var at: String,
    var an: String,
    @dgerddx_2(name = "ar") var ar: Int = 1
)
