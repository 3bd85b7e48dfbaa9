/*
 * Checks the splash lookup that SplashViewModel.load runs with an IpLookupTask and a
 * CountryInfoTask, and what that lookup leaves in PreferenceStore. startServer points both base
 * URLs at the stub backend and clears the preferences, so a country stored by an earlier test
 * cannot satisfy the checks. splashLookup waits through awaitMain until loadState has a value and
 * returns that value. With the server up, the stored name, code and US flag come from the lookup.
 * With it stopped, the name and the code both fall back to the default locale's country, and the
 * US flag is not written.
 */
package app.ads

import android.os.Looper
import api.ApiClient
import app.proxy.ping.PreferenceStore
import backend.BackendServer
import model.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashLookupTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        ApiClient.ipBaseUrl = server.url
        // commit() writes synchronously, so the cleared preferences are in place before the lookup
        // starts.
        PreferenceStore.prefs.edit().clear().commit()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until value() gives something, as the screens' observers would. */
    private fun <T> awaitMain(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the splash lookup as StarActivity does and waits for its load state. */
    private fun splashLookup(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val model = SplashViewModel()
        model.load(IpLookupTask(app, null, model), CountryInfoTask(app, null, model))
        return awaitMain { model.loadState.value }
    }

    @Test
    fun splashStoresTheCountryOfTheOwnAddress() {
        // the stand-in answers an empty query with the caller's address, 127.0.0.1
        assertTrue(splashLookup())
        assertEquals("United States", PreferenceStore.prefs.getString("app_country_name", null))
        assertEquals("US", PreferenceStore.prefs.getString("app_country_code", null))
        assertTrue(PreferenceStore.prefs.getBoolean("app_is_ip_us", false))
    }

    @Test
    fun failedSplashLookupFallsBackToTheLocale() {
        server.stop()
        // The default locale is process-wide, so the finally block sets it back to Locale.US for
        // later tests; FRANCE supplies the FR expected below.
        Locale.setDefault(Locale.FRANCE)
        try {
            assertTrue(splashLookup())
        } finally {
            Locale.setDefault(Locale.US)
        }
        assertEquals("FR", PreferenceStore.prefs.getString("app_country_name", null))
        assertEquals("FR", PreferenceStore.prefs.getString("app_country_code", null))
        assertFalse(PreferenceStore.prefs.contains("app_is_ip_us"))
    }
}
