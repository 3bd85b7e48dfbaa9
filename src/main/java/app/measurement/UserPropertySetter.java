/*
 * Runnable that sends one user property to the bound measurement service through ServiceImpl, or
 * logs an error and drops it when no service is bound.
 */
package app.measurement;

import validation.Preconditions;

public final class UserPropertySetter implements Runnable {

  public final RecordParcel record;

  public final Attribute payload;

  public final boolean overrideConsent;

  public final ServiceImpl service;

  @Override
  public final void run() {
    ServiceImpl service = this.service;
    MeasurementServiceInterface measurementService = service.measurementService;
    // With no bound service the property is discarded, not queued, and the record is never
    // examined on this path.
    if (measurementService == null) {
      Logger logger = ((AppMeasurement)service.appComponent).logger;
      AppMeasurement.requireInitialized(logger);
      logger.errorLogger.log("Discarding data. Failed to set user property");
      return;
    }
    RecordParcel record = this.record;
    Preconditions.checkNotNull(record);
    // When overrideConsent is true, null goes to the service instead of the payload attribute.
    service.setUserProperty(measurementService, overrideConsent ? null : payload, record);
    service.scheduleDisconnect();
  }

  public UserPropertySetter(ServiceImpl service, RecordParcel record, boolean overrideConsent, Attribute payload) {
    this.service = service;
    this.record = record;
    this.overrideConsent = overrideConsent;
    this.payload = payload;
  }
}
