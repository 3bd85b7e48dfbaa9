/*
 * A shared no-op result callback for ad requests whose outcome is not needed.
 */
package app.handlers

val IgnoreResultCallback: (Any?, String) -> Unit =
    { _, _ -> }
