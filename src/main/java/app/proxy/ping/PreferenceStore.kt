/*
 * Wraps one private SharedPreferences file. loadElem parses a VpElem stored as JSON under
 * app_c_vp, and each put method writes a single value through asynchronous apply().
 */
package app.proxy.ping

import android.content.Context
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.entity.VpElem

object PreferenceStore {

    @JvmField
    val prefs = MyApp.instance.getSharedPreferences(
        "Lava VPN",
        Context.MODE_PRIVATE
    )

    fun loadElem(): VpElem? {
        val j = prefs.getString("app_c_vp", "") ?: ""
        if (j.isEmpty()) {
            return null
        }
        // Moshi's fromJson can also return null, for instance when the stored JSON is the literal
        // null.
        return MoshiHolder.moshi.adapter(VpElem::class.java)
            .fromJson(j)
    }

    fun putBoolean(key: String?, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String?, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun putLong(key: String?, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

}
