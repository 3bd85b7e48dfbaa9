/*
 * Immutable record of four Strings; `as` needs backticks because it is a Kotlin keyword.
 */
package top.zenrazo.proxy.rewardadm.bean

data class LavaAdDetail(val ai: String,
                        val an: String,
                        val `as`: String,
                        val at: String
)
