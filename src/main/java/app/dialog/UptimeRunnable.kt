/*
 * Writes millis, passed through AppUtils.formatDuration, into the dialog's caption view.
 */
package app.dialog

import utils.AppUtils

class UptimeRunnable(private val dialog: ConnectTimerDialog, private val millis: Long) : Runnable {
    override fun run() {
        dialog.bd.caption.text = AppUtils.formatDuration(millis)
    }
}
