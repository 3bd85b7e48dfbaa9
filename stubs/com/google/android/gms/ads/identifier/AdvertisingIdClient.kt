// Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier), which
// can't be had here. It answers as a device without Google Play services does: the lookup fails.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {

    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info {
        /**
         * Always fails with IOException; the real client raises
         * GooglePlayServicesNotAvailableException when Play services is missing.
         */
        throw IOException("Google Play services is not available on this device")
    }
}
