// Stand-in for Firebase com.google.firebase.FirebaseApp: holds the application context the other Firebase
// stand-ins read from.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp {
            // Unlike Firebase, reads no options from resources, so never returns null.
            return defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseApp {
            return defaultApp
                ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
        }
    }
}
