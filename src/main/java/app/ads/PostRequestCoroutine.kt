package app.ads

import kotlinx.coroutines.CoroutineScope

/**
 * Any exception from posting reaches the caller, unlike postRequestLogged.
 */
suspend fun postRequest(url: String) {
    DataTools.postCon(url)
}

/**
 * The connection-log upload as a block for BaseViewModel.launchInScope; json is the PostMessage.
 */
class PostRequestCoroutine(private val json: String, completion: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        postRequest(json)
    }
}
