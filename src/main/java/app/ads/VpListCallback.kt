package app.ads

/**
 * Told on the main thread when a server-list refresh has ended: loaded is true when the list was
 * downloaded and stored, false when the download failed and the stored list stays.
 */
fun interface VpListCallback {
    /**
     * A fun interface, so callers may pass a lambda.
     */
    fun onVpListDone(loaded: Boolean)
}
