/*
 * Works out the app's country for the splash screen and records it in PreferenceStore. If no phone
 * id is stored, it first starts PhoneIdTask on the app-wide analyticsHolder scope without waiting
 * for it. Under a VPN the system locale's country is used, as CountryInfoTask does. Otherwise the
 * device's own public address is looked up, and its country name, its code and a US flag are
 * stored. Each path that stores values then calls updateCountry.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.proxy.ping.PreferenceStore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zenrazo.proxy.MyApp

class IpLookupTask(private val context: Context, completion: Any?, private val viewModel: model.SplashViewModel) {
    suspend operator fun invoke() {
        val androidId = PreferenceStore.prefs.getString("app_phone_id", "")
        if (androidId.isNullOrEmpty()) {
            // No phone id stored yet, resolve it in the background
            MyApp.analyticsHolder.launch {
                withContext(Dispatchers.IO) {
                    PhoneIdTask(context).invoke()
                }
            }
        }
        val connectivityManager =
            MyApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Behind a VPN the country comes from the system locale
        if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            val sysLang = Locale.getDefault()
            PreferenceStore.putString("app_country_name", sysLang.country)
            PreferenceStore.putString("app_country_code", sysLang.country)
            viewModel.updateCountry(context)

            return
        }
        // An empty ip looks up the device's own public address.
        val ip = ""
        val result = IpRepository.getIpInfo(ip).execute()
        Log.e(viewModel.tag, "onResponse: $result")
        // A failed response or a null body stores nothing and skips updateCountry, so earlier
        // preference values stay in place.
        if (result.raw().isSuccessful) {
            result.body()?.let { info ->
                val countryCode = info.countryCode
                PreferenceStore.putString("app_country_name", info.country)
                PreferenceStore.putString("app_country_code", countryCode)
                // The match ignores case, so "us" also sets app_is_ip_us to true; any other code,
                // including an empty one, sets it to false.
                if (info.countryCode.isNotEmpty() && info.countryCode.equals("US", true)) {
                    PreferenceStore.putBoolean("app_is_ip_us", true)
                    viewModel.updateCountry(context)

                } else {
                    PreferenceStore.putBoolean("app_is_ip_us", false)
                    viewModel.updateCountry(context)
                }
            }
        }
    }
}
