package top.zenrazo.proxy.entity

//广告收益详情
data class AdValues(
    var conn: Boolean,
    var ip: String?,
    var adType: Int,
    //精度值
    var adPrecision: Int,
    //货币单位
    var adCurrency: String,
    //广告收益
    var adValue: Long,
)
