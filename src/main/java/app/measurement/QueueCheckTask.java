/*
 * Delayed task that, when run, logs a warning through the host's logger that tasks have been
 * queued for a long time.
 */
package app.measurement;

public final class QueueCheckTask extends DelayedTask {

    public final ServiceImpl owner2;

    @Override
    public final void execute() {
        Logger logger = ((AppMeasurement) this.owner2.host).logger;
        // The logger is checked with requireInitialized before it is used.
        AppMeasurement.requireInitialized(logger);
        logger.warnLogger.log("Tasks have been queued for a long time");
    }

    public QueueCheckTask(ServiceImpl owner, AppComponent service) {
        super(service);
        owner2 = owner;
    }
}
