/*
 * Adapts a plain Kotlin function into a LiveData Observer. Equality and hash code are taken from
 * the wrapped function, so two wrappers around the same function compare as equal.
 */
package top.zenrazo.proxy.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunction(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter is compared by its
        // delegate; for any other object the receiver is null, so the comparison returns false.
        val receiver =
            if (other is Observer<*> && other is FunctionAdapter) other.getFunctionDelegate() else null

        val result = function == receiver
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return function
    }
}
