/*
 * Pairs two read-only strings, t and a, with a mutable isShow flag.
 */
package top.zenrazo.proxy.entity

data class QusAns(val t: String, val a: String, var isShow: Boolean)
