/*
 * Delayed task that, when executed, cancels its upload alarm, logs a debug message and starts an
 * upload through the alarm's uploader.
 */
package app.measurement;

public final class UploadDelayedRunnable extends DelayedTask {
    public final UploadAlarm alarm;

    @Override
    public final void execute() {
        UploadAlarm alarm = this.alarm;
        alarm.cancel();
        Logger logger = ((AppMeasurement) alarm.component).logger;
        // The logger goes through requireInitialized before it is used.
        AppMeasurement.requireInitialized(logger);
        logger.debugLogger.log("Starting upload from DelayedRunnable");
        alarm.uploader.startUpload();
    }

    public UploadDelayedRunnable(UploadAlarm alarm, AppMeasurement measurement) {
        super(measurement);
        this.alarm = alarm;
    }
}
