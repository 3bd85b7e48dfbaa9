/*
 * When it fires, disconnects the shared ServiceImpl after logging the inactivity, but only if the
 * service is still connected.
 */
package app.measurement;

public final class InactivityTimer extends DelayedTask {

  public final ServiceImpl service;

  @Override
  public final void execute() {
    ServiceImpl service = this.service;
    service.checkThread();
    // Returning early stops a late timer from logging or disconnecting a service already dropped.
    if (!service.isConnected()) {
      return;
    }
    Logger logger = ((AppMeasurement)service.appComponent).logger;
    AppMeasurement.requireInitialized(logger);
    logger.verboseLogger.log("Inactivity, disconnecting from the service");
    service.disconnect();
  }

  public InactivityTimer(ServiceImpl service, AppComponent appComponent) {
    super(appComponent);
    this.service = service;
  }
}
