package app.handlers

import android.content.Intent
import app.dialog.IntAdDialog
import app.dialog.LoadingDialog
import app.util.AppUtils
import app.proxy.ping.PreferenceStore
import top.zenrazo.proxy.CountTimeService
import top.zenrazo.proxy.HomeActivity

internal class RewardTimeAction(
    private val dialog: LoadingDialog,
    private val activity: HomeActivity,
    private val timeRemaining: Long
) :
    (Any?, String) -> Unit {
    override fun invoke(adInfo: Any?, errorMessage: String) {
        dialog.dismiss()

        // Add the reward minutes and save
        val sharedPreferences = PreferenceStore.prefs
        val remainingTime = sharedPreferences.getLong("app_con_remaining_time", 0)
        // Stored milliseconds; e.g. 30 reward minutes add 30*1000*60 = 1,800,000 ms.
        val newRemainingTime = remainingTime + AppUtils.rewardMinutes * 1000 * 60
        PreferenceStore.putLong("app_con_remaining_time", newRemainingTime)

        // Start or update the countdown service
        val updatedRemainingTime = sharedPreferences.getLong("app_con_remaining_time", 0)
        val intent = Intent(activity, CountTimeService::class.java)
        intent.putExtra("serv_time", updatedRemainingTime)
        // startService restarts the countdown if it is already running and passes it the new
        // total.
        activity.startService(intent)

        // Show the ad dialog
        val dialogInstance = IntAdDialog.bindingLazy.value
        // The dialog shows timeRemaining, the constructor value, not the newly stored total.
        dialogInstance.remainMins = timeRemaining
        // Closing this dialog triggers the add-time interstitial.
        dialogInstance.callback = AddTimeAdCallback(activity)
        dialogInstance.show(activity.supportFragmentManager, "showad")
    }
}
