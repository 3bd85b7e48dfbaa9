package app.handlers

/**
 * Stateless no-argument callback whose invoke returns at once; AddTimeClickListener passes it as
 * its final action.
 */
internal object NoopUnitAction : () -> Unit {
    override fun invoke() {
    }
}
