/*
 * Groups one LavaAdCtrl switch set with a list of LavaAdDetail entries.
 */
package top.zenrazo.proxy.rewardadm.bean

data class RewLavaAdCtrl(val lava_ad_ctrl: LavaAdCtrl,
                         val lava_ad_detail: List<LavaAdDetail>
)
