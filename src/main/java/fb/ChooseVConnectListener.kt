/*
 * Reacts to the two buttons of the server-refresh dialog on the server list screen. Refresh only
 * stops the pull-to-refresh spinner when not reconnecting. Cancel restarts the spinner when
 * reconnecting, broadcasts a disconnect action locally, and reloads the list on the IO dispatcher
 * through the app-wide scope.
 */
package fb

import app.ui.binding.RefreshListBinding
import android.content.Intent
import app.dialog.VpRefreshDialog.VpRefreshCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gb.ChooseVLaunchBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zenrazo.proxy.MyApp
import top.zenrazo.proxy.ui.ChooseVActivity

class ChooseVConnectListener(
    private val reconnect: Boolean,
    private val activity: ChooseVActivity
) : VpRefreshCallback {

    override fun onRefresh() {
        if (!reconnect) {
            (activity.requireBinding() as RefreshListBinding).refreshLayout.finishRefresh()
        }
    }

    override fun onCancel() {
        if (reconnect) {
            (activity.requireBinding() as RefreshListBinding).refreshLayout.autoRefresh()
        }

        // Only receivers registered with LocalBroadcastManager in this process for
        // "com.action.dis_con" get this intent.
        val broadcaster = LocalBroadcastManager.getInstance(activity.contextLazy.value as ChooseVActivity)
        val intent = Intent("com.action.dis_con")
        broadcaster.sendBroadcast(intent)
        val onLoaded = androidx.lifecycle.ChooseVReloadCallback(3, activity)
        val scope = MyApp.analyticsHolder
        val chooseVLaunchBlock = ChooseVLaunchBlock(activity, onLoaded)
        scope.launch(context = Dispatchers.IO, block = chooseVLaunchBlock)
    }
}
