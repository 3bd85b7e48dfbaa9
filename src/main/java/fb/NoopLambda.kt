/*
 * A no-argument callback that does nothing, for callers that need a placeholder.
 */
package fb

class NoopLambda : () -> Unit {
    override fun invoke() {}
}
