package androidx.lifecycle

import app.ads.VpListCallback
import app.tasks.TaskRunnable
import top.zenrazo.proxy.ui.ChooseVActivity

/**
 * End of a server-list refresh started on the server list: the list is shown again from the
 * database, whether the download worked or the stored list stayed.
 */
class ChooseVReloadCallback(private val kind: Int, private val activity: ChooseVActivity) : VpListCallback {
    override fun onVpListDone(loaded: Boolean) {
        // loaded is ignored. Both outcomes reload, since the database holds a list either way.
        TaskRunnable(4, activity).run()
    }
}
