/*
 * Runnable that stores its duration in the sessionTimeout preference of the host's remote config
 * store and then logs the stored value at info level.
 */
package app.measurement;

public final class SessionTimeoutTask implements Runnable {

    public final EventProcessor owner;

    public final long duration;

    @Override
    public final void run() {
        EventProcessor processor = owner;
        PreferenceHost store = ((AppMeasurement)processor.host).remoteConfig;
        // The store must pass requireCreated before its preference is written.
        AppMeasurement.requireCreated(store);
        PreferenceLong sessionTimeout = store.sessionTimeout;
        long value = duration;
        sessionTimeout.setValue(value);
        Logger logger = ((AppMeasurement) processor.host).logger;
        AppMeasurement.requireInitialized(logger);
        // The long is boxed here so it can be passed to the logger as an argument.
        Long attrib = value;
        logger.infoLogger.log(attrib, "Session timeout duration set");
    }

    public SessionTimeoutTask(EventProcessor owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }
}
