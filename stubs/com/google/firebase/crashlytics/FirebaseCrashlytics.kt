// Stand-in for Firebase Crashlytics com.google.firebase.crashlytics.FirebaseCrashlytics: uploads nothing;
// keeps the recorded exceptions and log lines in memory and writes them to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private val exceptions = ArrayList<Throwable>()
    private val lines = ArrayList<String>()

    val recordedExceptions: List<Throwable>
        @Synchronized get() = ArrayList(exceptions)

    val logLines: List<String>
        @Synchronized get() = ArrayList(lines)

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
        Log.e(TAG, "recordException", throwable)
    }

    @Synchronized
    fun log(message: String) {
        lines.add(message)
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
