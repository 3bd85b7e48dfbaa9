/*
 * Drives HomeActivity end to end against a real MyOpVpService whose binder Robolectric hands to
 * Home's bind request. Each test stores the server to show in preferences, opens Home, and taps
 * the star or picks a server. It then polls the main looper until the expected page is started.
 * Results are read from VpnStatus.mLastLevel and the app_connect_ip preference.
 */
package top.zenrazo.proxy

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.proxy.ping.PreferenceStore
import common.JsonHelper
import de.blinkt.openvpn.api.MyOpVpService
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.LocalTunnel
import de.blinkt.openvpn.core.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import top.zenrazo.proxy.ui.ConDisActivity
import top.zenrazo.proxy.ui.ChooseVActivity
import top.zenrazo.proxy.ui.ConFailedActivity
import top.zenrazo.proxy.ui.ConedActivity
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * Home connects through the OpenVPN API to a port that answers on this machine, fails over all
 * ports of a server that does not answer, and disconnects on the user's tap and on the local
 * broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class HomeConnectTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openHome, so tearDown can take Home through pause, stop and destroy.
     */
    private var home: ActivityController<HomeActivity>? = null
    /**
     * Listening socket opened by connect or by a test, and closed in tearDown.
     */
    private var server: ServerSocket? = null

    @Before
    fun setUp() {
        // LocalTunnel is static state, so it is stopped both before and after each test.
        LocalTunnel.stop()
        PreferenceStore.prefs.edit().clear().commit()
        // "first" dialog already seen, so the first tap on the star connects
        PreferenceStore.prefs.edit().putBoolean("app_is_first", false).commit()
        // The API service is created directly and its binder registered for the START_SERVICE
        // intent, so Home's bindService receives it.
        val api = Robolectric.buildService(MyOpVpService::class.java).create().get()
        val intent = Intent(app, MyOpVpService::class.java).setAction("de.blinkt.openvpn.START_SERVICE")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, MyOpVpService::class.java), api.onBind(intent)
        )
    }

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        LocalTunnel.stop()
        server?.close()
    }

    /**
     * Binds port 0, reads the port and closes the socket, leaving a port that nothing listens on.
     */
    private fun freePort(): Int = ServerSocket(0).use { it.localPort }

    /** Stores the server Home shows (DelayedUiTask restores it 444 ms after start) and opens Home. */
    private fun openHome(ports: String, timeout: Long): HomeActivity {
        // The port field holds the comma-separated list Home will try in order, and timeout is
        // passed as the element's last field.
        val vp = VpElem("203.0.113.9", "DE - Test", "Germany", "Test", 5, ports, 1, 5, timeout)
        PreferenceStore.prefs.edit().putString("app_c_vp", JsonHelper.moshi.adapter(VpElem::class.java).toJson(vp)).commit()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home!!.get()
        // 500 ms of looper time covers the 444 ms delay, after which Home's ports must match the
        // stored list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(ports, activity.ports!!.joinToString(","))
        return activity
    }

    /** Runs the main looper (and lets the timer and dial threads work) until [done] holds. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // A 15-second wall-clock limit bounds each wait, and done is checked once more at the end
        // so a late success still counts.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun startedActivity(activity: HomeActivity, target: Class<*>): Intent? {
        var found: Intent? = null
        waitFor {
            // Drains every started activity recorded so far, skipping ones for other classes,
            // until one targets the wanted class.
            while (found == null) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                if (next.component?.className == target.name) found = next
            }
            found != null
        }
        return found
    }

    /** Taps the star; when the system asks for VPN permission, the user grants it. */
    private fun tapStar(activity: HomeActivity) {
        activity.binding.commentIcon.performClick()
        // If nothing was started for a result, there is no permission request to answer.
        val ask = shadowOf(activity).nextStartedActivityForResult ?: return
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent())
    }

    /** Grants the VPN permission when the reconnect asks for it again; app pages are passed over. */
    private fun grantVpnPermission(activity: HomeActivity) {
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: return
            // Requests for the app's own pages are consumed without an answer, and any other
            // request, such as the VPN dialog, gets RESULT_OK.
            if (next.intent.component?.className?.startsWith("top.zenrazo.proxy") != true) {
                shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, Intent())
            }
        }
    }

    private fun connect(): HomeActivity {
        server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        // The first port is free and refuses, and the second listens, so the connection must move
        // on to the second port.
        val activity = openHome("${freePort()},${server!!.localPort}", 500)
        tapStar(activity)
        assertNotNull("report page", startedActivity(activity, ConedActivity::class.java))
        return activity
    }

    @Test
    fun connectToAnAnsweringPortReachesTheReport() {
        val activity = connect()
        assertEquals(ConnectionStatus.LEVEL_CONNECTED, VpnStatus.mLastLevel)
        assertEquals("203.0.113.9", PreferenceStore.prefs.getString("app_connect_ip", ""))
        assertTrue(!activity.connecting && !activity.readyToConnect)
        // the deadline was set (now + 10 min) and handed to the remaining-time service
        val deadline = PreferenceStore.prefs.getLong("app_con_remaining_time", 0)
        // Nine minutes is a margin under the ten-minute deadline that absorbs the time the test
        // itself takes.
        assertTrue(deadline > System.currentTimeMillis() + 9 * 60000)
        // All started services are drained and the last CountTimeService start is taken, because
        // several starts may have been recorded.
        val services = generateSequence { shadowOf(app).nextStartedService }.toList()
        val service = services.last { it.component?.className == CountTimeService::class.java.name }
        assertEquals(deadline, service.getLongExtra("serv_time", 0))
        // the time-left ticker shows the remaining time on Home
        assertTrue(waitFor { activity.binding.drawerFooter.text.isNotEmpty() && activity.binding.drawerFooter.text != "00:00:00" })
    }

    @Test
    fun allPortsClosedReachesTheFailedPage() {
        // Both ports refuse, so every attempt fails.
        val activity = openHome("${freePort()},${freePort()}", 300)
        tapStar(activity)
        assertNotNull("failed page", startedActivity(activity, ConFailedActivity::class.java))
        assertTrue(!activity.connecting)
        assertEquals(ConnectionStatus.LEVEL_NOTCONNECTED, VpnStatus.mLastLevel)
    }

    @Test
    fun aServerChosenOnTheFailedPageOrFromTheListIsConnected() {
        val activity = openHome("${freePort()}", 300)
        tapStar(activity)
        val failed = startedActivity(activity, ConFailedActivity::class.java)!!
        server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        val other = VpElem("203.0.113.8", "FR - Test", "France", "Test", 5, "${server!!.localPort}", 1, 5, 500)
        // the failed page answers 1001 with the server chosen there
        shadowOf(activity).receiveResult(failed, 1001, Intent().putExtra("data", other))
        // Switching to the chosen server reconnects, which may ask for VPN permission again.
        grantVpnPermission(activity)
        assertNotNull("report page", startedActivity(activity, ConedActivity::class.java))
        assertEquals("203.0.113.8", PreferenceStore.prefs.getString("app_connect_ip", ""))

        // while connected, the server row opens the list, and the server tapped there is connected
        val third = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        // A third server with a listening port is added to the database so the list can show and
        // reach it.
        AppDatas.getInstance(activity).dao().insert(other.copy(ip = "203.0.113.7", name = "JP - Test", port = "${third.localPort}"))
        activity.binding.navHeader.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == ChooseVActivity::class.java.name }
        val chooser = Robolectric.buildActivity(ChooseVActivity::class.java, asked.intent).setup().get()
        // Waits until the list's ping pass has released its lock and some server carries 1000, the
        // value given to servers that do not answer.
        assertTrue(waitFor { !chooser.pingLock.isLocked && chooser.servers.any { it.ping == 1000 } })
        // Robolectric does not lay out views by itself, so the recycler is measured and laid out
        // tall enough to create the needed rows.
        chooser.binding.recycler.apply { measure(0, 0); layout(0, 0, 320, 4000) }
        val row = chooser.servers.indexOfFirst { it.ip == "203.0.113.7" }
        chooser.binding.recycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue("list hands the pick back", waitFor { chooser.isFinishing })
        // The chooser was built separately, so its result is handed to Home by hand.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        grantVpnPermission(activity)
        assertNotNull("report page", startedActivity(activity, ConedActivity::class.java))
        assertEquals("203.0.113.7", PreferenceStore.prefs.getString("app_connect_ip", ""))
        // currentPort shows the connection used the third server's listening port.
        assertEquals("${third.localPort}", activity.currentPort)
        third.close()
    }

    @Test
    fun userDisconnectReachesTheDisconnectedPage() {
        val activity = connect()
        // A second tap on the star while connected disconnects.
        activity.binding.commentIcon.performClick()
        assertNotNull("disconnected page", startedActivity(activity, ConDisActivity::class.java))
        assertEquals(ConnectionStatus.LEVEL_NOTCONNECTED, VpnStatus.mLastLevel)
        // Disconnecting stores an empty app_connect_ip, and the default x would show up only if
        // the key were missing.
        assertEquals("", PreferenceStore.prefs.getString("app_connect_ip", "x"))
    }

    @Test
    fun localBroadcastDisconnects() {
        val activity = connect()
        // The local broadcast disconnects without a tap, and because this happens asynchronously,
        // the test waits for the level to change.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.action.dis_con"))
        assertTrue(waitFor { VpnStatus.mLastLevel == ConnectionStatus.LEVEL_NOTCONNECTED })
        assertEquals("", PreferenceStore.prefs.getString("app_connect_ip", "x"))
        // After the disconnect the star is enabled again.
        assertTrue(activity.binding.commentIcon.isEnabled)
    }
}
