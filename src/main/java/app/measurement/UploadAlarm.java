package app.measurement;

/**
 * Starts the upload of the service's waiting work after a delay.
 */
public final class UploadAlarm {
    public final ServiceState uploader;
    public final AppMeasurement component;
    public final UploadDelayedRunnable delayed;

    public UploadAlarm(ServiceState uploader) {
        this.uploader = uploader;
        // The same app object that the delayed runnable is built with.
        this.component = uploader.app;
        this.delayed = new UploadDelayedRunnable(this, uploader.app);
    }

    public final void cancel() {
        // Acts only on the delayed runnable. The uploader is not touched.
        delayed.cancel();
    }
}
