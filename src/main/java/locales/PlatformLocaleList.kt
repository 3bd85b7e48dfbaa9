package locales

import android.os.LocaleList

/**
 * Wraps the framework LocaleList (or nothing).
 */
class PlatformLocaleList(val list: Any?) {
    fun isEmpty(): Boolean {
        // A null list counts as empty. Any value that is not a LocaleList throws
        // ClassCastException.
        return (list as LocaleList?)?.isEmpty ?: true
    }
}
