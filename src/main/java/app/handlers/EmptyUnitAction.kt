package app.handlers

/**
 * A shared function object that takes no arguments and does nothing when invoked.
 */
internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
