package viewmodel

import app.ads.postRequestLogged

/**
 * The error half of the connection-log upload: a failed first post is sent once more, and a
 * second failure is only printed.
 */
class PostErrorCoroutine(private val json: String, completion: Any?) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        // The exception is not inspected, so any failure leads to one more post of the same json.
        postRequestLogged(json)
    }
}
