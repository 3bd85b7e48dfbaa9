package app.handlers

/**
 * Two-argument callback that ignores its arguments and does nothing.
 */
object IgnoreSecondArg : (Any?, String) -> Unit {
    /**
     * Both arguments are ignored and nothing happens.
     */
    override fun invoke(p1: Any?, p2: String) = Unit
}
