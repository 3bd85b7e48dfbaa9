/*
 * Thin wrappers that pass the battery-not-low job requirement to a job builder and turn on
 * vibration for a notification channel.
 */
package app.platform.helpers;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public final class SystemSettingsHelper {

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
