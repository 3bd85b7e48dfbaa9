/*
 * Checks that PingAllServices measures every stored server and then reorders them by the result.
 * Through PingUtil.ports, each server IP is pointed at a port on PingUtil.host, 127.0.0.1. Whether
 * a server answers therefore depends only on whether a socket listens on its port. The open
 * sockets and the port map are cleared after each test.
 */
package app.proxy.ping

import network.PingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PingAllServicesTest {

    private val sockets = ArrayList<ServerSocket>()

    private fun listen(ip: String) {
        // Port 0 lets the system pick a free port, and the socket stays open so the ping finds a
        // listener.
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        sockets.add(socket)
        PingUtil.ports[ip] = socket.localPort
    }

    private fun closedPort(ip: String) {
        // A free port is taken and closed at once, so connecting there is refused.
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        PingUtil.ports[ip] = socket.localPort
        socket.close()
    }

    @After
    fun tearDown() {
        sockets.forEach { it.close() }
        PingUtil.ports.clear()
    }

    @Test
    fun repingOrdersStoredServersByMeasuredTime() {
        assertEquals("127.0.0.1", PingUtil.host)
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatas.getInstance(app).dao()
        dao.deleteAll()
        // stored as fastest first; only the last two answer now
        for ((i, name) in listOf("US - Ashburn", "CA - Toronto", "KR - Seoul", "RU - Moscow").withIndex()) {
            dao.insert(VpElem("203.0.113.${i + 1}", name, "", "", i + 1, "1194", 1, i + 1, 5000))
        }
        closedPort("203.0.113.1")
        closedPort("203.0.113.2")
        listen("203.0.113.3")
        listen("203.0.113.4")
        var done = false
        // The callback sets done, and the assertion right after shows the call has finished before
        // it returns.
        PingAllServices(app, Runnable { done = true })()

        assertTrue(done)
        val list = dao.getAll().map { it as VpElem }
        // The two servers that answer come first, in either order, each with a ping from 1 to 999
        // also copied to relping. The servers that do not answer get 1000.
        assertEquals(setOf("KR - Seoul", "RU - Moscow"), list.take(2).map { it.name }.toSet())
        assertTrue(list.take(2).all { it.ping in 1..999 && it.relping == it.ping })
        assertTrue(list.drop(2).all { it.ping == 1000 })
    }
}
