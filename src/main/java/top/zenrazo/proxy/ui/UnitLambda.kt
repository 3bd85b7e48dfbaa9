/*
 * Wraps any no-argument block as a named () -> Unit object.
 */
package top.zenrazo.proxy.ui

class UnitLambda(val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
