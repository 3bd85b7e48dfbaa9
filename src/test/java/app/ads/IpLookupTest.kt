/*
 * Runs IpInfoViewModel.fetch against the stub backend, which serves both the API and the IP lookup
 * base URLs, and reads the result the way an observer would. awaitMain idles the main looper in 20
 * ms steps, sleeping 20 ms between them, and returns the first non-null value of its supplier,
 * failing after 10 seconds. The lookup finishes on another thread and posts its result to the main
 * looper, so neither idling alone nor sleeping alone would see it.
 */
package app.ads

import android.os.Looper
import api.ApiClient
import backend.BackendServer
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import viewmodel.IpInfoErrorHandler
import viewmodel.IpInfoViewModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IpLookupTest {

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        ApiClient.ipBaseUrl = server.url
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

    @Test
    fun locationScreenGetsTheLookedUpAddress() {
        // as LocActivity joins it: the ip in an ObjectRef, the task run by the view model
        val model = IpInfoViewModel()
        val ip = Ref.ObjectRef<String>().apply { element = "192.0.2.44" }
        model.fetch(IpInfoTask(ip, model, null), IpInfoErrorHandler(null))
        val info = awaitMain { model.ipInfoLiveData.value }
        assertEquals(listOf("France", "FR", "Paris", "192.0.2.44"),
            listOf(info.country, info.countryCode, info.city, info.query))
        assertEquals(48.8566, info.lat, 1e-9)
        assertEquals(2.3522, info.lon, 1e-9)
    }

    @Test
    fun addressOutsideTheTableGoesToTheErrorHandler() {
        // the lookup service answers {"status":"fail",...} without a country: no result is shown
        val model = IpInfoViewModel()
        val ip = Ref.ObjectRef<String>().apply { element = "8.8.8.8" }
        model.fetch(IpInfoTask(ip, model, null), IpInfoErrorHandler(null))
        // The first log line under the view model's tag shows that the error handler has run, so
        // the null check after it does not race the lookup.
        awaitMain { ShadowLog.getLogsForTag("IpInfoViewModel").firstOrNull() }
        assertNull(model.ipInfoLiveData.value)
    }
}
