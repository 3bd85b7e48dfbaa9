package app.handlers

import android.content.Intent
import app.dialog.IntAdDialog
import app.dialog.LoadingDialog
import app.proxy.ping.PreferenceStore
import config.AppUtils
import top.zenrazo.proxy.CountTimeService
import top.zenrazo.proxy.HomeActivity

/**
 * Runs after the reward ad: adds reward time, restarts the countdown service and shows the ad
 * dialog.
 */
class ShowAdAction(
    val loadingDialog: LoadingDialog,
    val homeActivity: HomeActivity,
    val duration: Long,
) : (Any?, String) -> Unit {
    override fun invoke(
        response: Any?,
        sence: String,
    ) {
        loadingDialog.dismiss()
        // Stored remaining time in milliseconds, defaulting to 0 when unset.
        val remaining =
            PreferenceStore.prefs
                .getLong("app_con_remaining_time", 0)
        // Reward minutes become milliseconds, e.g. 30 minutes adds 1,800,000.
        PreferenceStore.putLong(
            "app_con_remaining_time", remaining +
                (
                    AppUtils.rewardMinutes * 60 *
                        1000
                )
        )
        // Read back so the service receives the stored total.
        val ft =
            PreferenceStore.prefs
                .getLong("app_con_remaining_time", 0)
        homeActivity.startService(
            Intent(
                homeActivity,
                CountTimeService::class.java
            ).putExtra("serv_time", ft)
        )
        val fad = IntAdDialog.bindingLazy.value
        // The dialog receives this action's duration as its minutes value.
        fad.remainMins = duration
        fad.callback = AddTimeAdCallback(homeActivity)
        fad.show(
            homeActivity.supportFragmentManager,
            "showad"
        )
    }
}
