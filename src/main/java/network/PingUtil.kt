package network

import java.net.InetAddress

/**
 * Reachability probe for a server address.
 */
object PingUtil {

    /** Round-trip time to ip in ms (at least 1); 1000 when it does not answer within a second. */
    @JvmStatic
    fun ping(ip: String): Int {
        return try {
            val start = System.nanoTime()
            val reachable = InetAddress.getByName(ip).isReachable(1000)
            val elapsed = ((System.nanoTime() - start) / 1_000_000).toInt()
            if (reachable) maxOf(1, elapsed) else 1000
        } catch (e: Exception) {
            1000
        }
    }
}
