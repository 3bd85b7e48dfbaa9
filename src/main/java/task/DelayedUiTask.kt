package task

import app.proxy.ping.PreferenceStore
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem

/**
 * Shows the server on the home screen once it is up: the one stored by the last choice or
 * connect, else the first row of the server table.
 */
class DelayedUiTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        val activity = target as HomeActivity
        // The stored choice comes first, then the first table row. With neither, the task returns
        // without showing anything.
        val vp = PreferenceStore.loadElem()
            ?: AppDatas.getInstance(activity).dao().all.firstOrNull() as VpElem?
            ?: return
        activity.applyVpElem(vp)
    }
}
