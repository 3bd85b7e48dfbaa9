package gb

import app.ads.VpListCallback
import app.ads.getVpLists
import app.ads.launchCoroutine
import app.ads.onVpListError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import top.zenrazo.proxy.ui.ChooseVActivity

/**
 * Server-list refresh started from the server list: downloads and stores the list; a failure goes
 * to the list error handler. Either way onLoaded hears the end.
 */
class ChooseVLaunchBlock(
    private val activity: ChooseVActivity,
    private val onLoaded: VpListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The application context is used, so the download and its error path do not hold this
        // screen's context.
        val context = activity.applicationContext
        // Waits for a re-ping of the stored servers, which could otherwise write old rows back.
        activity.pingLock.withLock {
            // The success and failure paths both get onLoaded, so the caller hears the end either
            // way.
            launchCoroutine(
                scope,
                { getVpLists(context, onLoaded) },
                { e -> onVpListError(e, context, onLoaded) }
            )
        }
    }
}
