// Stand-in for the app's backend (server list, connection logs, ad values) and for the ip-api.com
// lookup service, which can't be had here. It serves the requests api.ApiClient makes on
// 127.0.0.1, from the data files beside it: servers.json (the server list) and ip_ranges.csv
// (address ranges to country, city, latitude and longitude). Posted logs and ad values are kept
// in memory and can be read back with GET on the same paths.
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Paths: POST /vps (server list), POST /con (connection log), POST /ads (ad values),
 * GET /con and GET /ads (what was posted), GET /json/{ip} (IP lookup; empty ip = the caller).
 * Backend answers use the {"status", "data"} envelope; a body that lacks what the app always
 * sends gets status 400.
 */
class BackendServer(private val dataDir: File, port: Int = 0) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val json = Moshi.Builder().build()
    private val mapAdapter = json.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val listAdapter = json.adapter<List<Any?>>(
        Types.newParameterizedType(List::class.java, Any::class.java)
    )

    /** Connection logs as posted, oldest first. */
    val connectLogs: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()

    /** Ad-value uploads as posted, oldest first. */
    val adUploads: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()

    val port: Int
        get() = server.address.port

    /** The base URL to give ApiClient. */
    val url: String
        get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/vps") { exchange -> handle(exchange) { serverList(exchange) } }
        server.createContext("/con") { exchange -> handle(exchange) { posted(exchange, connectLogs, "connectInfo") } }
        server.createContext("/ads") { exchange -> handle(exchange) { posted(exchange, adUploads, null) } }
        server.createContext("/json") { exchange -> handle(exchange) { lookup(exchange) } }
    }

    fun start(): BackendServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange, answer: () -> Pair<Int, String>) {
        val (code, body) = try {
            answer()
        } catch (e: Exception) {
            500 to (e.message ?: e.toString())
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun envelope(status: Int, data: Any?): String {
        val map = LinkedHashMap<String, Any?>()
        map["status"] = status
        if (data != null) map["data"] = whole(data)
        return json.adapter(Any::class.java).toJson(map)
    }

    /** Moshi reads every JSON number as a Double; whole ones are written back without ".0". */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value == Math.rint(value) && !value.isInfinite()) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    private fun readBody(exchange: HttpExchange): Map<String, Any?>? {
        val text = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        return try {
            mapAdapter.fromJson(text)
        } catch (e: Exception) {
            null
        }
    }

    /** The app always sends appId and sysVer with its metadata. */
    private fun hasMetadata(body: Map<String, Any?>?): Boolean =
        body != null && body["appId"] is String && body["sysVer"] is String

    private fun serverList(exchange: HttpExchange): Pair<Int, String> {
        if (exchange.requestMethod != "POST") return 405 to ""
        val body = readBody(exchange)
        if (!hasMetadata(body) || (body!!["data"] as? Map<*, *>)?.get("localTime") !is String) {
            return 200 to envelope(400, null)
        }
        val servers = listAdapter.fromJson(File(dataDir, "servers.json").readText())
        return 200 to envelope(200, servers)
    }

    private fun posted(exchange: HttpExchange, store: MutableList<Map<String, Any?>>, listKey: String?): Pair<Int, String> {
        if (exchange.requestMethod == "GET") return 200 to envelope(200, store.toList())
        if (exchange.requestMethod != "POST") return 405 to ""
        val body = readBody(exchange)
        // ad values: data is the list; connection logs: data.connectInfo is the list
        val data = body?.get("data")
        val list = if (listKey == null) data else (data as? Map<*, *>)?.get(listKey)
        if (!hasMetadata(body) || list !is List<*>) return 200 to envelope(400, null)
        store.add(body!!)
        return 200 to envelope(200, if (listKey == null) "success" else null)
    }

    private fun lookup(exchange: HttpExchange): Pair<Int, String> {
        if (exchange.requestMethod != "GET") return 405 to ""
        var query = exchange.requestURI.path.removePrefix("/json").trim('/')
        if (query.isEmpty()) query = exchange.remoteAddress.address.hostAddress
        val answer = LinkedHashMap<String, Any?>()
        // Only dotted IPv4 is understood here; ip-api.com also takes IPv6 addresses and domain
        // names, which get "invalid query" here.
        val address = toNumber(query)
        if (address == null) {
            answer["status"] = "fail"
            answer["message"] = "invalid query"
        } else {
            val row = File(dataDir, "ip_ranges.csv").readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .map { it.split(',') }
                .firstOrNull { address in toNumber(it[0])!!..toNumber(it[1])!! }
            // Any address outside ip_ranges.csv reads as "reserved range", even where ip-api.com
            // would answer with a location.
            if (row == null) {
                answer["status"] = "fail"
                answer["message"] = "reserved range"
            } else {
                // Only these fields are sent; ip-api.com's default answer also carries region,
                // zip, timezone, isp, org and as.
                answer["status"] = "success"
                answer["country"] = row[2]
                answer["countryCode"] = row[3]
                answer["city"] = row[4]
                answer["lat"] = row[5].toDouble()
                answer["lon"] = row[6].toDouble()
            }
        }
        answer["query"] = query
        return 200 to json.adapter(Any::class.java).toJson(answer)
    }

    /** A dotted IPv4 address as a number, or null when it is not one. */
    private fun toNumber(ip: String): Long? {
        val parts = ip.split('.')
        if (parts.size != 4) return null
        var number = 0L
        for (part in parts) {
            val value = part.toIntOrNull() ?: return null
            if (value !in 0..255) return null
            number = number * 256 + value
        }
        return number
    }

    companion object {
        /** Runs the server: arguments are the port (default 8808) and the data folder. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8808
            val dir = File(args.getOrNull(1) ?: "stubs/backend")
            val server = BackendServer(dir, port).start()
            println("backend stand-in on ${server.url}")
        }
    }
}
