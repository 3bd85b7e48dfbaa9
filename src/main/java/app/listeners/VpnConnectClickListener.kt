/*
 * Routes a click to one of four actions by actionType. Type 0 clears a text input, and type 2
 * confirms a timer dialog. Type 1 toggles the VPN on HomeActivity by checking OpenVPN's last
 * status level, while any other value sets progress on an AdStarView. The disconnect branch
 * consults RewAdsManager's loaded ads, and the connect branch logs through the shared
 * AnalyticsHolder.
 */
package app.listeners

import android.view.View
import ads.RewAdsManager
import app.dialog.ConnectTimerDialog
import app.handlers.IgnoreSecondArg
import app.handlers.DisconnectCallback
import common.AnalyticsHolder
import tracking.AnalyticsLogger
import analytics.AnalyticsFactory
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.view.AdStarView
import de.blinkt.openvpn.core.ConnectionStatus

/**
 * Click listener that runs one of several actions on [targetRef], chosen by [actionType].
 */
class VpnConnectClickListener(
    @JvmField val actionType: Int,
    @JvmField val targetRef: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val handler = targetRef as ClearableInput
                // With no input view the method returns before onCleared runs; a null text is left
                // alone.
                val target = handler.inputView ?: return
                target.text?.clear()
                handler.onCleared()
            }
            1 -> {
                val activity = targetRef as HomeActivity
                // Only LEVEL_CONNECTED counts as connected; every other level, including
                // intermediate ones, takes the connect path.
                if (de.blinkt.openvpn.core.VpnStatus.mLastLevel == ConnectionStatus.LEVEL_CONNECTED) {
                    // The ad request for "vpn_disconn_and_loc" is made before the check of already
                    // loaded ads.
                    RewAdsManager.initAds("vpn_disconn_and_loc", IgnoreSecondArg)
                    // Without a "vpn_normal_sence" entry the disconnect goes through the loading screen
                    val loaded = RewAdsManager.loadedAds.any { it.scene == "vpn_normal_sence" }
                    if (!loaded) {
                        activity.loadAdWithDialog("Disconnecting", -1L, DisconnectCallback(activity))
                    } else {
                        activity.onDisconnectClick()
                    }
                } else {
                    if (AnalyticsHolder.analytics == null) {
                        AnalyticsHolder.analytics = AnalyticsFactory.create()
                    }
                    val analytics = AnalyticsHolder.analytics
                    // The event is logged only on the connect path and only when analytics exists.
                    if (analytics != null) AnalyticsLogger.logEvent("value", "connect", analytics, "v507_USER_CLICK_BTN")
                    activity.continueConnect()
                }
            }
            2 -> {
                val dlg = targetRef as ConnectTimerDialog
                // callback must be set or the !! throws; onConfirm runs before the dialog closes.
                dlg.callback!!.onConfirm()
                dlg.dismiss()
            }
            else -> {
                // Covers actionType 3 and every value other than 0 to 2.
                val starView = targetRef as AdStarView
                starView.setProgress(4)
            }
        }
    }
}
