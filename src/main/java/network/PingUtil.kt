package network

import android.os.Build
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Measures how long a server takes to accept a TCP connection, in whole milliseconds. A server
 * that cannot be reached within [timeout] gives 1000 or more, which the callers read as
 * unreachable.
 */
object PingUtil {

    /**
     * Host probed in place of each server's own address. Runs and tests point it at this machine
     * (127.0.0.1): the system property "ping.host" sets it, and under Robolectric it defaults to
     * 127.0.0.1, so no server address named by the code or the data is contacted there.
     */
    @JvmStatic
    var host: String? = System.getProperty("ping.host")
        ?: if ("robolectric" == Build.FINGERPRINT) "127.0.0.1" else null

    /** Port probed for a server address; addresses without an entry use [defaultPort]. */
    @JvmStatic
    val ports: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Read from the system property ping.port; it is 1194 when the property is absent or not a
     * number.
     */
    @JvmStatic
    var defaultPort: Int = Integer.getInteger("ping.port", 1194)

    /**
     * Connect timeout in milliseconds; 0 would mean no timeout for Socket.connect.
     */
    @JvmStatic
    var timeout: Int = 1000

    @JvmStatic
    fun ping(ip: String): Int {
        // Timing starts before the socket is created, so the setup time counts too. For example,
        // 1.2 ms elapsed gives (1_200_000 + 999_999) / 1_000_000 = 2.
        val start = System.nanoTime()
        try {
            // When host is set, it replaces every server's address. The port is still looked up by
            // the server's own ip.
            Socket().use { it.connect(InetSocketAddress(host ?: ip, ports[ip] ?: defaultPort), timeout) }
        } catch (e: Exception) {
            // Any failure, a timeout included, returns 1000.
            return 1000
        }
        // Rounded up, so a connection always counts at least 1 ms (0 stands for "no time yet").
        return ((System.nanoTime() - start + 999_999) / 1_000_000).toInt()
    }
}
