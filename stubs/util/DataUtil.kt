// Stand-in for the Facebook SDK's utility helpers (com.facebook.internal.Utility): SHA-256 of a
// string as lower-case hex, and a string map as a JSON object.
package util

import org.json.JSONObject
import java.security.MessageDigest

object DataUtil {
    @JvmStatic
    fun hash(value: String?): String {
        // Null gives an empty string here; the Facebook helper returns null.
        if (value == null) {
            return ""
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun mapToString(map: Map<String, String>): String {
        return JSONObject(map as Map<*, *>).toString()
    }
}
