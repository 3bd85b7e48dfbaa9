/*
 * Holds a Drawable together with two mutable strings, pckName and appNm.
 */
package top.zenrazo.proxy.entity

import android.graphics.drawable.Drawable

data class ProxyApp(var drawable: Drawable, var pckName: String, var appNm: String)
