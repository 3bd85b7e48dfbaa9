/*
 * When run, saves the level and the formatted text of one log call under two fixed preference
 * keys. It replaces whatever was stored there, so only the most recent entry remains.
 */
package app.measurement;

/**
 * Keeps a warning or error for the service in the measurement preferences, with its arguments
 * scrubbed.
 */
public final class LogTask implements Runnable {
    public final Logger logger;
    public final int level;
    public final String message;
    public final Object first;
    public final Object second;
    public final Object third;

    public LogTask(Logger logger, int level, String message, Object first, Object second, Object third) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        PreferenceHost preferences = ((AppMeasurement) logger.app).remoteConfig;
        // The preference host must already be created before its preferences are read.
        AppMeasurement.requireCreated(preferences);
        // Arguments are formatted when the task runs, not when it is built.
        String text = Logger.buildLogMessage(true, message, first, second, third);
        // apply() commits in the background, so run returns without waiting for the write.
        preferences.getPreferences().edit()
                .putInt("last_log_level", level)
                .putString("last_log_message", text)
                .apply();
    }
}
