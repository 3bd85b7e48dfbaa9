package app.ads

/**
 * Any exception from posting reaches the caller, unlike postRequestLogged.
 */
suspend fun postRequest(url: String) {
    DataTools.postCon(url)
}
