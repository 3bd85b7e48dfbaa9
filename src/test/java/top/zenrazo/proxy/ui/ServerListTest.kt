/*
 * Robolectric tests for the server chooser and location screens, run against a local BackendServer
 * that setUp starts and tearDown stops. Each test drives an activity and polls the main looper
 * until its background work appears on screen. probe maps an address's ping to a loopback port
 * that is either listening or closed, so the test decides which servers answer. The list test
 * checks that answered servers come first with a measured time and the rest sit at 1000; the other
 * tests check the returned choice and the fields filled in by the lookup.
 */
package top.zenrazo.proxy.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import api.ApiClient
import app.ui.binding.RelativePanelBinding
import backend.BackendServer
import network.PingUtil
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.zenrazo.proxy.R
import top.zenrazo.proxy.entity.VpElem
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServerListTest {

    private lateinit var server: BackendServer
    /**
     * Sockets that must keep answering stay open here until tearDown closes them.
     */
    private val sockets = ArrayList<ServerSocket>()

    @Before
    fun setUp() {
        server = BackendServer(File("stubs/backend")).start()
        ApiClient.baseUrl = server.url
        ApiClient.ipBaseUrl = server.url
        // no tunnel left up by an earlier test: choosing a server while connected disconnects first
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED)
    }

    @After
    fun tearDown() {
        // Stops the server, closes the listening sockets and empties PingUtil.ports, so no address
        // mapping carries over into the next test.
        server.stop()
        sockets.forEach { it.close() }
        PingUtil.ports.clear()
    }

    /** The address answers on a socket of this machine, or (answers = false) on a closed port. */
    private fun probe(ip: String, answers: Boolean) {
        // Port 0 lets the system pick any free port on loopback, and 50 is the accept backlog.
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        PingUtil.ports[ip] = socket.localPort
        // A closed socket leaves its port with no listener, so a connection to it is refused and
        // that address counts as not answering.
        if (answers) sockets.add(socket) else socket.close()
    }

    /**
     * Each round advances the main looper by 20 ms of simulated time so posted UI work runs, then
     * sleeps 20 ms of real time so background threads can progress; after 15 s of real time, check
     * throws IllegalStateException("timed out").
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun names(activity: ChooseVActivity) = activity.servers.map { it.name }

    @Test
    fun refreshFillsTheListFromTheServerOrderedByMeasuredTime() {
        probe("127.0.0.1", false)
        probe("127.0.0.2", true)
        probe("127.0.0.3", false)
        probe("127.0.0.4", true)
        val activity = Robolectric.buildActivity(ChooseVActivity::class.java).setup().get()
        // the stored servers are pinged again first; none answers, so all go to the end
        awaitMain { !activity.pingLock.isLocked && activity.servers.all { it.ping == 1000 } }

        activity.binding.footer.performClick()
        // Clicking the footer fetches the list from the backend; the wait ends once a fetched name
        // is present and the list holds exactly four entries.
        awaitMain { "DE - Frankfurt" in names(activity) && activity.servers.size == 4 }

        // answered first (the weighted Singapore is ranked under the fastest direct one)
        assertEquals(setOf("DE - Frankfurt", "SG - Singapore"), names(activity).take(2).toSet())
        // Answered servers get a time in 1..999 and unanswered ones are held at 1000, so an
        // unanswered server never ranks above an answered one.
        assertTrue(activity.servers.take(2).all { it.ping in 1..999 })
        assertEquals(setOf("US - Ashburn", "JP - Tokyo"), names(activity).drop(2).toSet())
        assertTrue(activity.servers.drop(2).all { it.ping == 1000 })
        assertEquals(4, activity.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun choosingAServerReturnsIt() {
        val controller = Robolectric.buildActivity(ChooseVActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.recycler
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0)
        list.layout(0, 0, 320, 2000)
        val first = activity.servers[0]
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the work that the click posted, so the result has been set and finish called before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(first, shadowOf(activity).resultIntent.getSerializableExtra("data") as VpElem)
    }

    @Test
    fun locationScreenShowsTheLookedUpPlace() {
        // c_ip carries the address to look up, and it is expected back unchanged in bodyView.
        val intent = Intent(RuntimeEnvironment.getApplication(), LocActivity::class.java).putExtra("c_ip", "192.0.2.44")
        val activity = Robolectric.buildActivity(LocActivity::class.java, intent).setup().get()
        val binding = activity.viewBinding as RelativePanelBinding
        // The lookup is asynchronous, and subtitleView stays empty until its answer is shown.
        awaitMain { binding.subtitleView.text.isNotEmpty() }

        assertEquals("France", binding.subtitleView.text.toString())
        assertEquals("Paris", binding.titleView.text.toString())
        assertEquals("192.0.2.44", binding.bodyView.text.toString())
        assertEquals("48.8566", binding.footerView.text.toString())
        assertEquals("2.3522", binding.captionView.text.toString())
        // The expected map URL holds the same latitude and longitude that footerView and
        // captionView show.
        assertEquals(
            "https://maps.wikimedia.org/#8/48.8566/2.3522",
            shadowOf(activity.controller!!.webCreator.webView).lastLoadedUrl
        )
        assertEquals(R.mipmap.icon_france, shadowOf(binding.iconView.drawable).createdFromResId)
    }
}
