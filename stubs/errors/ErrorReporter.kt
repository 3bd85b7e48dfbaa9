// Stand-in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield): a
// class or object that failed once is reported and switched off for later calls.
package errors

import android.util.Log
import java.util.Collections
import java.util.IdentityHashMap

object ErrorReporter {
    private val disabled: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

    @JvmStatic
    fun isDisabled(target: Any): Boolean {
        synchronized(disabled) {
            return disabled.contains(target)
        }
    }

    @JvmStatic
    fun report(target: Any, thrown: Throwable) {
        synchronized(disabled) {
            disabled.add(target)
        }
        Log.w("ErrorReporter", "disabled after failure: $target", thrown)
    }
}
