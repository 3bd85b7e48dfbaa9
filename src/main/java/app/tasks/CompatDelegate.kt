package app.tasks

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import locales.LocaleListWrapper
import java.lang.ref.WeakReference

/**
 * The app-wide per-app-locale state that TaskRunnable kind 0 reads (AppCompat's delegate
 * registry): the live delegates, the locales asked for before API 33 and the one-time sync flag.
 */
object CompatDelegate {
    @JvmField
    val activeDelegates: MutableList<WeakReference<Delegate>> = ArrayList()

    @JvmField
    var requestedAppLocales: LocaleListWrapper? = null

    @JvmField
    var frameworkSyncChecked = false

    interface Delegate {
        fun contextForDelegate(): Context?
    }

    /** The framework LocaleManager calls (API 33). */
    object LocaleManagerCalls {
        @JvmStatic
        fun getApplicationLocales(localeManager: Any): Any? {
            // LocaleManager exists only from API 33, so callers must check the level first.
            return (localeManager as LocaleManager).applicationLocales
        }

        @JvmStatic
        fun setApplicationLocales(localeManager: Any, locales: LocaleList) {
            (localeManager as LocaleManager).setApplicationLocales(locales)
        }
    }

    object LocaleListCalls {
        @JvmStatic
        fun forLanguageTags(tags: String): LocaleList {
            // Takes comma-separated tags, for example "en-US,fr".
            return LocaleList.forLanguageTags(tags)
        }
    }
}
