package top.zenrazo.proxy.entity

import com.squareup.moshi.Json as dgerddx_2

//广告详情集
data class AdDetailS(
    @dgerddx_2(name = "m_v_a") var m_v_a: List<AdDetail> = emptyList(),
    @dgerddx_2(name = "h_v_a") var h_v_a: List<AdDetail> = emptyList(),
    @dgerddx_2(name = "a_v_a") var a_v_a: List<AdDetail> = emptyList(),
)
