package callbacks

import app.ads.VpListCallback

/**
 * Failure of a server-list refresh (kind 5): the download failed, the stored list stays.
 */
class IndexedCallback(private val kind: Int, private val callback: VpListCallback) : Runnable {

    override fun run() {
        // Reports false only for kind 5. Every other kind reports true.
        callback.onVpListDone(kind != 5)
    }
}
