/*
 * Resolves a phone id and stores it under app_phone_id, preferring IdTools.getAnId and using the
 * Android id when that result is empty.
 */
package app.ads

import android.content.Context
import android.provider.Settings
import utils.IdTools
import app.proxy.ping.PreferenceStore

class PhoneIdTask(private val context: Context) {

    suspend operator fun invoke() {
        try {
            var phoneId = IdTools.getAnId(context)
            if (phoneId.isEmpty()) {
                // Fall back to the Android id
                phoneId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            }
            PreferenceStore.putString("app_phone_id", phoneId)
        } catch (e: Exception) {
            PreferenceStore.putString("app_phone_id", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        }
    }
}
