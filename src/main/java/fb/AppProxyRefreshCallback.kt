/*
 * Reacts to a selection change in the app list adapter by updating the badge, then copying the
 * adapter's selected package names into the activity and saving them.
 */
package fb

import app.proxy.ui.ProxyAppAdapter
import app.ui.binding.RecyclerRowBinding
import utils.AppUtils
import app.proxy.ping.PreferenceStore
import top.zenrazo.proxy.ui.AppProxyActiivty

class AppProxyRefreshCallback(private val activity: AppProxyActiivty) : ProxyAppAdapter.SelectionListener {
    override fun onSelectionChanged() {
        activity.apply {
            val applictionLayoutBinding: RecyclerRowBinding = this.binding as RecyclerRowBinding
            // Reads the activity's list before it is replaced below, and throws if that list is
            // null.
            applictionLayoutBinding.badge.isSelected = selectedPckNames!!.size == 0
            selectedPckNames = activity.adapter!!.selectedPckNames
            PreferenceStore.putString("app_save_app", AppUtils.serialize(selectedPckNames!!))
        }
    }
}
