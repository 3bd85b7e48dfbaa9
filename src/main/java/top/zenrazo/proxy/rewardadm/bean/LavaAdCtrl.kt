/*
 * Immutable holder of ad switches: one Boolean flag per ad action or ad type, plus a Long timeout
 * value.
 */
package top.zenrazo.proxy.rewardadm.bean

/**
 * As a data class, it gets equals, hashCode and copy over all eleven constructor properties.
 */
data class LavaAdCtrl(val action_add_time_inter_ad: Boolean,
                      val action_browser_inter_ad: Boolean,
                      val action_disconn_inter_ad: Boolean,
                      val action_loc_inter_ad: Boolean,
                      val action_server_inter_ad: Boolean,
                      val action_speed_inter_ad: Boolean,
                      val ad_reqeust_via_proxy: Boolean,  // true 走代理; false 不走代理
                      val cache_timeout_ad: Boolean,
                      val inter_ad: Boolean,
                      val native_ad: Boolean,
                      val sence_ad_timeout: Long
)
