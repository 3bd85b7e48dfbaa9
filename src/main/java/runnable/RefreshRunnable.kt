package runnable

import app.proxy.ui.ProxyAppAdapter
import fb.AppProxyRefreshCallback
import top.zenrazo.proxy.ui.AppProxyActiivty

/**
 * Shows the per-app proxy list once the launcher apps are read (kind 2): a new adapter over the
 * apps with the saved selection; the select-all badge is selected while nothing is chosen.
 */
class RefreshRunnable(private val kind: Int, private val activity: AppProxyActiivty) : Runnable {
    override fun run() {
        // A missing selection becomes an empty list stored back on the activity, so the adapter
        // and the activity hold the same list.
        val selected = activity.selectedPckNames ?: ArrayList()
        activity.selectedPckNames = selected
        val adapter = ProxyAppAdapter(activity, activity.appList, selected, AppProxyRefreshCallback(activity))
        activity.adapter = adapter
        activity.binding.list.adapter = adapter
        // The badge is selected only when no app is chosen.
        activity.binding.badge.isSelected = selected.isEmpty()
    }
}
