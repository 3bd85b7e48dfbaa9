/*
 * Checks DefaultBinding's one-time computation and its handling of recursion, plus Invoker running
 * an invocation's action. A binding that asks for its own value while computing gets
 * Defaults.EMPTY instead of recursing. After that, every call returns the first completed value.
 */
package app.dispatch

import config.Defaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchTest {

    @Test
    fun defaultBindingComputesOnceAndAnswersRecursionWithEmpty() {
        val bindings = Bindings()
        var runs = 0
        lateinit var binding: DefaultBinding
        // The lateinit lets the compute lambda refer to the binding it belongs to.
        binding = DefaultBinding(bindings) {
            runs++
            // asks for its own value while computing it
            listOf(binding.invoke())
        }
        // The nested call answers EMPTY, so the computed value is a one-element list holding it.
        assertEquals(listOf(Defaults.EMPTY), binding.invoke())
        assertSame(binding.invoke(), binding.invoke())
        // Across three outer calls and one nested call, the lambda ran once.
        assertEquals(1, runs)
    }

    @Test
    fun invokerRunsTheInvocationsAction() {
        val invocation = Bindings.Invocation("key") { "computed" }
        assertEquals("computed", Invoker().invoke(invocation))
    }
}
