/*
 * Checks the countdown against the deadline stored in epoch milliseconds under
 * app_con_remaining_time. Three things use it: the CountTimeService, the connected report, and the
 * home screen's add-time button. Some tests need a live VPN, so they start a real LocalTunnel
 * against a loopback server socket. The tunnel and the service ticks run on other threads and on
 * wall-clock time, so waitFor both sleeps and idles the main looper while polling its condition.
 * setUp clears prefs, stores one server as JSON and binds both VPN services. tearDown stops the
 * tunnel and closes the socket.
 */
package top.zenrazo.proxy

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.proxy.ping.PreferenceStore
import common.JsonHelper
import utils.AppUtils
import de.blinkt.openvpn.api.MyOpVpService
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.LocalTunnel
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConedActivity
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * The connected report counts down to the deadline, the remaining-time service warns under five
 * minutes and stops the VPN at zero, and the add-time buttons move the deadline.
 */
@RunWith(RobolectricTestRunner::class)
class RemainingTimeTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until tunnelUp opens it, and closed in tearDown after each test.
     */
    private var server: ServerSocket? = null

    @Before
    fun setUp() {
        // Stops any tunnel an earlier test left running before its status and preferences are
        // reset.
        LocalTunnel.stop()
        PreferenceStore.prefs.edit().clear().putBoolean("app_is_first", false).commit()
        // Its country "Germany" is what the report test expects to see in textFour.
        val vp = VpElem("203.0.113.9", "DE - Test", "Germany", "Test", 5, "1194", 1, 5, 1000)
        PreferenceStore.prefs.edit().putString("app_c_vp", JsonHelper.moshi.adapter(VpElem::class.java).toJson(vp)).commit()
        register(MyOpVpService::class.java)
        register(OpenVPNService::class.java)
    }

    @After
    fun tearDown() {
        LocalTunnel.stop()
        server?.close()
    }

    /**
     * Builds and creates the service and registers its onBind binder for the START_SERVICE intent.
     * A later bindService call with that intent then connects to this instance.
     */
    private fun register(service: Class<out android.app.Service>) {
        val intent = Intent(app, service).setAction("de.blinkt.openvpn.START_SERVICE")
        val binder = Robolectric.buildService(service).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service), binder)
    }

    /**
     * Each pass runs 20 ms of main-looper time, checks the condition and then sleeps 20 ms of real
     * time. A condition that turns true on the third pass returns after about 120 ms. After ten
     * seconds it returns the last check, so the caller's assertTrue fails.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** A tunnel up on a port that answers here, as after a connect. */
    private fun tunnelUp() {
        // Port 0 lets the system pick a free port, with a backlog of 50, bound to loopback only,
        // so the tunnel's remote has something to connect to.
        server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        // The profile's remote line uses the socket's actual port, which is known only after the
        // bind above.
        val profile = LocalTunnel.addProfile("test", "client\nremote 203.0.113.9 ${server!!.localPort}\n", false)
        LocalTunnel.start(profile.mUUID)
        // The test fails if the tunnel does not report LEVEL_CONNECTED within ten seconds.
        assertTrue(waitFor { VpnStatus.mLastLevel == ConnectionStatus.LEVEL_CONNECTED })
    }

    /**
     * Returns 0 when no deadline has been stored.
     */
    private fun deadline() = PreferenceStore.prefs.getLong("app_con_remaining_time", 0)

    @Test
    fun serviceWarnsUnderFiveMinutesAndStopsTheVpnAtZero() {
        tunnelUp()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // serv_time is the deadline in epoch milliseconds, six minutes ahead here. startCommand
        // passes flags 0 and start id 1.
        val controller = Robolectric.buildService(CountTimeService::class.java,
            Intent().putExtra("serv_time", System.currentTimeMillis() + 6 * 60000)).create().startCommand(0, 1)
        val service = controller.get()
        // Waits until the service has attached to the VPN service, which happens through the
        // binding registered in setUp.
        assertTrue(waitFor { service.vpnService != null })
        // six minutes left: no warning after a few ticks
        val end = System.currentTimeMillis() + 1500
        // Lets about 1.5 s of ticks run. The result is ignored because the condition turns true
        // once that time has passed.
        waitFor { System.currentTimeMillis() > end }
        // No notification may exist yet under the id the warning uses.
        assertNull(notifications.getNotification(10507))
        // four minutes left: the warning on its channel, the VPN still up
        service.onStartCommand(Intent().putExtra("serv_time", System.currentTimeMillis() + 4 * 60000), 0, 2)
        assertTrue(waitFor { notifications.getNotification(10507) != null })
        assertEquals("channel_id_v570", notifications.getNotification(10507).channelId)
        assertEquals(ConnectionStatus.LEVEL_CONNECTED, VpnStatus.mLastLevel)
        // time is up: the service stops the VPN
        service.onStartCommand(Intent().putExtra("serv_time", System.currentTimeMillis() - 1000), 0, 3)
        assertTrue(waitFor { VpnStatus.mLastLevel == ConnectionStatus.LEVEL_NOTCONNECTED })
        controller.destroy()
    }

    @Test
    fun aDestroyedServiceStopsTicking() {
        tunnelUp()
        val controller = Robolectric.buildService(CountTimeService::class.java,
            Intent().putExtra("serv_time", System.currentTimeMillis() + 60 * 60000)).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(waitFor { service.vpnService != null })
        controller.destroy()
        // a tick posted before the destroy runs now, while the deadline is still an hour away
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // a tick still running would now find four minutes left and warn
        service.serviceTime = System.currentTimeMillis() + 4 * 60000
        val end = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > end }
        // With ticks stopped, the deadline moved to four minutes away produces no warning during
        // 1.5 s of running.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10507))
    }

    @Test
    fun reportCountsDownAndItsAddTimeMovesTheDeadline() {
        tunnelUp()
        // Ten minutes ahead keeps the report counting down without reaching the warning or the
        // stop.
        PreferenceStore.prefs.edit().putLong("app_con_remaining_time", System.currentTimeMillis() + 10 * 60000).commit()
        val controller = Robolectric.buildActivity(ConedActivity::class.java).setup()
        val coned = controller.get()
        assertTrue(waitFor { coned.binding.textTwo.text.isNotEmpty() })
        val first = coned.binding.textTwo.text.toString()
        // A change in textTwo after its first value shows the report is updating the countdown.
        assertTrue(waitFor { coned.binding.textTwo.text.toString() != first })
        assertEquals("Germany", coned.binding.textFour.text.toString())

        val before = deadline()
        // This button adds AppUtils.addTimeFirst minutes to the stored deadline.
        coned.binding.iconTwo.performClick()
        assertTrue(waitFor { deadline() != before })
        // The deadline moves by whole minutes in milliseconds. A value of 30 would add 1,800,000
        // ms.
        assertEquals(before + AppUtils.addTimeFirst * 60000, deadline())
        // nextStartedService pops intents until null, so this drains every service started so far.
        // The last CountTimeService intent is the one sent after the click.
        val services = generateSequence { shadowOf(app).nextStartedService }.toList()
        val started = services.last { it.component?.className == CountTimeService::class.java.name }
        // The restarted service must carry the new deadline, not the old one.
        assertEquals(deadline(), started.getLongExtra("serv_time", 0))
        controller.pause().stop().destroy()
    }

    @Test
    fun homeAddTimeMovesTheDeadline() {
        // No tunnel is started here, so the add-time path is checked without a connection.
        PreferenceStore.prefs.edit().putLong("app_con_remaining_time", System.currentTimeMillis() + 10 * 60000).commit()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val before = deadline()
        home.binding.likeIcon.performClick()
        assertTrue(waitFor { deadline() != before })
        // The home button moves the deadline by AppUtils.rewardMinutes rather than addTimeFirst.
        assertEquals(before + AppUtils.rewardMinutes * 60000, deadline())
        // The click also leaves a fragment tagged "showad" in the fragment manager.
        assertNotNull(home.supportFragmentManager.findFragmentByTag("showad"))
        val services = generateSequence { shadowOf(app).nextStartedService }.toList()
        val service = services.last { it.component?.className == CountTimeService::class.java.name }
        assertEquals(deadline(), service.getLongExtra("serv_time", 0))
        controller.pause().stop().destroy()
    }
}
