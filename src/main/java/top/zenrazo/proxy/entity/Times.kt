/*
 * Wraps a single read-only localTime string in a data class.
 */
package top.zenrazo.proxy.entity

data class Times(val localTime: String)
