package utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id, used as the phone id.
 */
object IdTools {

    /** Blocks, so call it off the main thread; "" when no id is set. Throws when the lookup fails. */
    fun getAnId(context: Context): String {
        // A null id becomes "", so callers never get null from here.
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
    }
}
