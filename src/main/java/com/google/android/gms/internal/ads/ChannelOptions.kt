package com.google.android.gms.internal.ads

import android.app.NotificationChannel
import app.platform.helpers.NotificationChannelUtils
import app.platform.helpers.SystemSettingsHelper

/**
 * Light and vibration of the app's notification channel; set before the channel is created.
 */
object ChannelOptions {
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        // Light and vibration must be set before the channel is created. Later changes to them are
        // ignored.
        NotificationChannelUtils.applyLightColor(channel)
        SystemSettingsHelper.enableVibration(channel)
    }
}
