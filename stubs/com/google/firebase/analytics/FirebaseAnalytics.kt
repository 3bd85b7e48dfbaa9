// Stand-in for Firebase Analytics com.google.firebase.analytics.FirebaseAnalytics: sends nothing anywhere;
// keeps each logged event (name and parameters) in memory and writes it to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(context: Context) {

    /** One logged event. */
    class Event(val name: String, val params: Bundle)

    private val events = ArrayList<Event>()

    /** The events logged so far, oldest first. */
    val loggedEvents: List<Event>
        @Synchronized get() = ArrayList(events)

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        val copy = if (params == null) Bundle() else Bundle(params)
        /**
         * Names are not checked here, unlike Firebase, which drops invalid event names.
         */
        events.add(Event(name, copy))
        Log.i(TAG, "logEvent $name ${copy.keySet().associateWith { copy.get(it) }}")
    }

    object Param {
        const val VALUE = "value"
    }

    companion object {
        private const val TAG = "FA"
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            return instance ?: FirebaseAnalytics(context).also { instance = it }
        }
    }
}
