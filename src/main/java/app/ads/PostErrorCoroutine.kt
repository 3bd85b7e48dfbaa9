/*
 * Posts to the URL, printing any exception instead of rethrowing it.
 */
package app.ads

suspend fun postRequestLogged(url: String) {
    try {
        DataTools.postCon(url)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
