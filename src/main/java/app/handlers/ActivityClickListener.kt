package app.handlers

import analytics.AnalyticsFactory
import android.util.Log
import android.view.View
import common.AnalyticsHolder
import app.dialog.IntAdDialog
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.ui.ChooseVActivity
import top.zenrazo.proxy.ui.ConedActivity
import top.zenrazo.proxy.ui.SpeedActivity
import top.zenrazo.proxy.view.AdStarView
import tracking.AnalyticsLogger
import util.AppUtils

/**
 * Dispatches clicks by action code, and target must match the type each branch casts to.
 */
class ActivityClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = target as HomeActivity
                Log.d(activity.logTag, "initListener: imageAdd90")
                // Shows a progress dialog with a no-op completion action.
                activity.loadAdWithDialog(
                    "Loading...",
                    AppUtils.loadingTitle,
                    EmptyUnitAction
                )
            }

            // Close the interstitial ad dialog
            1 -> {
                val dialog = target as IntAdDialog
                // Dismisses first, then notifies. A null callback is skipped.
                dialog.dismiss()
                dialog.callback?.onConfirm()
            }

            // Refresh the server list
            2 -> {
                val activity = target as ChooseVActivity
                // Creates the shared analytics instance on first use so the refresh click is
                // logged.
                if (AnalyticsHolder.analytics == null) {
                    AnalyticsHolder.analytics = AnalyticsFactory.create()
                }
                AnalyticsHolder.analytics?.let {
                    AnalyticsLogger.logEvent("value", "refresh_server", it, "v507_USER_CLICK_BTN")
                }
                // Passes true to the server refresh.
                activity.refreshServers(true)
            }

            3 -> {
                val activity = target as ConedActivity
                // Loads an interstitial with the app-wide ad timeout before continuing.
                activity.addTime(
                    AppUtils.adTimeout,
                    EmptyUnitAction
                )
            }

            4 -> {
                val activity = target as SpeedActivity
                activity.finish()
            }

            else -> {
                // Every action code above 4 sets the star view's progress to 2.
                val starView = target as AdStarView
                starView.setProgress(2)
            }
        }
    }
}
