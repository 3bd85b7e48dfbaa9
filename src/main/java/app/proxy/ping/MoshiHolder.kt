package app.proxy.ping

import com.squareup.moshi.Moshi
import common.JsonHelper

/**
 * The name PreferenceStore uses for the app's Moshi instance.
 */
object MoshiHolder {

    /**
     * Every read returns JsonHelper's single instance, not a new one.
     */
    val moshi: Moshi
        get() = JsonHelper.moshi
}
