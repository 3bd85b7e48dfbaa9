// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.FirebaseRemoteConfig: there is no
// remote side, so a fetch always succeeds and the active values are the in-app defaults, read from an XML
// resource in the Remote Config defaults format (<defaultsMap><entry><key/><value/></entry></defaultsMap>).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import tasks.TaskResult

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()

    @Synchronized
    fun setDefaultsAsync(resourceId: Int): TaskResult {
        val task = TaskResult()
        try {
            // Adds to the defaults set before; Firebase instead replaces all earlier defaults with
            // this resource's.
            defaults.putAll(readDefaults(resourceId))
            task.finish(null)
        } catch (e: Exception) {
            task.finish(e)
        }
        return task
    }

    /** Fetches (nothing to fetch here) and activates: the defaults become the active values. */
    fun fetchAndActivate(): TaskResult {
        synchronized(this) {
            active.clear()
            active.putAll(defaults)
        }
        val task = TaskResult()
        task.finish(null)
        return task
    }

    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    /**
     * Only "true", in any case, counts as true; Firebase also takes 1, t, yes, y and on.
     */
    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val values = HashMap<String, String>()
        val parser = app.applicationContext.resources.getXml(resourceId)
        try {
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) values[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return values
    }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            return instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance()).also { instance = it }
        }
    }
}
