package app.dialog

/**
 * What the connected report needs of its add-time dialog: the uptime text and the dismissed state.
 */
interface ConnectTimerView {
    fun scheduleUptimeUpdate(uptime: Long)

    fun onDismissed()
}
