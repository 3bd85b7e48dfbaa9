package viewmodel

import android.util.Log

/**
 * A failed location lookup: logged, and the screen keeps its empty fields.
 */
class IpInfoErrorHandler(completion: Any?) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        // The tag IpInfoViewModel is what the tests watch for to see that a lookup failed.
        Log.e("IpInfoViewModel", "ip lookup failed", e)
    }
}
