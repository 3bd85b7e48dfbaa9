/*
 * Wraps a no-argument block as a named function object and runs it on each invoke.
 */
package fb

class NoArgFunctionWrapper(
    private val block: () -> Unit
) : () -> Unit {

    override fun invoke() = block()
}
