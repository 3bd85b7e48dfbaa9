package callbacks

import app.dialog.ConnectTimerDialog
import top.zenrazo.proxy.ui.ConedActivity

/**
 * The add-time offer shown when the report opens: confirming adds the offered minutes.
 */
class AddTimeDialogCallback(
    val dialog: ConnectTimerDialog,
    val minutes: Long,
    val activity: ConedActivity,
) : ConnectTimerDialog.ConnectCallback {
    override fun onConfirm() {
        // The completion lambda is empty, so nothing runs after the time is added.
        activity.addTime(minutes) {}
    }
}
