package top.zenrazo.proxy.entity

import com.squareup.moshi.Json

//广告详情集
data class AdDetailS(
    @Json(name = "m_v_a") var m_v_a: List<AdDetail> = emptyList(),
    @Json(name = "h_v_a") var h_v_a: List<AdDetail> = emptyList(),
    @Json(name = "a_v_a") var a_v_a: List<AdDetail> = emptyList(),
)
