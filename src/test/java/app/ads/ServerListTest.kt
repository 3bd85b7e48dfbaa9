/*
 * Tests the server list refresh. getVpLists downloads the list from the stub backend, then pings
 * and stores the entries in the AppDatas database. It reports success or failure both to a
 * VpListCallback and as the value of the v507_REMOTE_CONFIG_VPNLIST_GET event. Each test starts
 * from a new database holding only its five seed rows, because startServer closes the singleton in
 * the INSTANCE field and clears it by reflection. refresh runs the launch block under runBlocking,
 * then idles the main looper until the callback has delivered a result.
 */
package app.ads

import android.os.Looper
import api.ApiClient
import backend.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServerListTest {

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        // a fresh database holding its seed rows
        val field = AppDatas::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatas?)?.close()
        // Closing the previous instance first releases its database, and with the field null the
        // next getInstance call builds a new one.
        field.set(null, null)
    }

    @After
    fun stopServer() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun storedIps() = (AppDatas.getInstance(app).dao().all as ArrayList<VpElem>).map { it.ip }.sorted()

    private fun lastListEvent(): String? = FirebaseAnalytics.getInstance(app).loggedEvents
        .lastOrNull { it.name == "v507_REMOTE_CONFIG_VPNLIST_GET" }?.params?.getString("value")

    /** Refreshes the list as the server screen's launch block does; returns what the callback got. */
    private fun refresh(): Boolean {
        val results = ArrayList<Boolean>()
        val callback = VpListCallback { results.add(it) }
        runBlocking {
            launchCoroutine(this, { getVpLists(app, callback) }, { e -> onVpListError(e, app, callback) })
        }
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // single() also fails the test if the callback fired more than once.
        return results.single()
    }

    @Test
    fun downloadedListReplacesTheStoredServers() {
        assertEquals(listOf("203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "203.0.113.5"), storedIps())
        assertEquals(true, refresh())
        // the four servers of stubs/backend/servers.json, pinged and stored; the seed rows are gone
        assertEquals(listOf("127.0.0.1", "127.0.0.2", "127.0.0.3", "127.0.0.4"), storedIps())
        val tokyo = (AppDatas.getInstance(app).dao().all as ArrayList<*>).map { it as VpElem }.single { it.ip == "127.0.0.3" }
        assertEquals(listOf("JP - Tokyo", "Japan", "Tokyo", "11942", "2", "4000"),
            listOf(tokyo.name, tokyo.country, tokyo.city, tokyo.port, tokyo.weight.toString(), tokyo.timeout.toString()))
        assertEquals("1", lastListEvent())
    }

    @Test
    fun failedDownloadKeepsTheStoredServers() {
        // With the server stopped the download fails and the error path runs: the callback gets
        // false, the event carries "0", and the seed rows stay.
        server.stop()
        assertEquals(false, refresh())
        assertEquals(listOf("203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "203.0.113.5"), storedIps())
        assertEquals("0", lastListEvent())
    }
}
