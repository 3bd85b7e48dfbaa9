package app.ads

import kotlinx.coroutines.CoroutineScope

suspend fun launchCoroutine(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Unit,
    onError: (suspend (Exception) -> Unit)?
) {
    try {
        // Only Exception is caught; other Throwables still propagate.
        block(scope)
    } catch (e: Exception) {
        // Failures of the block are handed on only when a handler is given
        onError?.invoke(e)
    }
}
