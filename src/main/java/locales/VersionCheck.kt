/*
 * Tells whether the running device is at API level 33 or newer.
 */
package locales

import android.os.Build

object VersionCheck {
    /** Android 13 (API 33) or later. */
    @JvmStatic
    fun isAtLeastT(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
