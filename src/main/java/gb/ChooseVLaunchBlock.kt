package gb

import app.ads.VpListCallback
import app.ads.getVpLists
import app.ads.launchCoroutine
import app.ads.onVpListError
import kotlinx.coroutines.CoroutineScope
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
        val context = activity.applicationContext
        launchCoroutine(
            scope,
            { getVpLists(context, onLoaded) },
            { e -> onVpListError(e, context, onLoaded) }
        )
    }
}
