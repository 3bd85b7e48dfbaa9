/*
 * When invoked with an exception, stores the system locale's country as both country name and
 * code, then has the splash view model refresh its country.
 */
package app.ads

import android.content.Context
import app.proxy.ping.PreferenceStore
import java.util.Locale

class CountryInfoTask(private val context: Context, completion: Any?, private val viewModel: model.SplashViewModel) {
    suspend operator fun invoke(e: Exception) {
        val sysLang = Locale.getDefault()
        PreferenceStore.putString("app_country_name", sysLang.country)
        PreferenceStore.putString("app_country_code", sysLang.country)
        viewModel.updateCountry(context)
    }
}
