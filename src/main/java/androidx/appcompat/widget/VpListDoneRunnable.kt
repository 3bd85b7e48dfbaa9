package androidx.appcompat.widget

import app.ads.VpListCallback
import util.HandlerHolder

/**
 * Completion of a server-list refresh (kind 2: the new list is stored); tells the callback on the
 * main thread.
 */
class VpListDoneRunnable(private val kind: Int, private val callback: VpListCallback) : Runnable {

    override fun run() {
        // Posted, so the callback runs on the handler's thread whichever thread runs this.
        HandlerHolder.handler.post { callback.onVpListDone(kind == 2) }
    }
}
