/*
 * Applies a VPN state string to the connected screen: it records whether the state equals
 * CONNECTED and shows or hides the first section; a null state changes nothing.
 */
package fb

import android.util.Log
import android.view.View
import app.ui.binding.ScrollContentBinding
import utils.AppUtils
import ads.RewAdsManager
import top.zenrazo.proxy.ui.ConedActivity

class ConedStateUpdateRunnable(
    private val state: String?,
    private val activity: ConedActivity
) : Runnable {
    override fun run() {
        if (state != null) {
            Log.d(activity.tag, "updateState: $state")
            AppUtils.isConnected = "CONNECTED" == state
            when{
                !AppUtils.isConnected  -> {
                    (activity.binding as ScrollContentBinding).sectionOne.visibility = View.GONE
                }
                // Non-null only when the add-time flag is true; when connected without that flag,
                // the visibility stays as it is.
                RewAdsManager.adControl.takeIf {
                    it?.lava_ad_ctrl?.action_add_time_inter_ad == true
                } != null -> {
                    (activity.binding as ScrollContentBinding).sectionOne.visibility = View.VISIBLE
                }
            }

        }
    }
}
