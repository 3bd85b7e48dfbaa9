/*
 * Runnable that, when run, fetches the service implementation from the dynamite service and checks
 * that it is initialized and off the main thread. It then queues an EventTask carrying the app id,
 * event name, a newly created record and the callback. The constructor only stores its arguments,
 * so the task can be built on one thread and run on another.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
  public final BundleReceiver callback;
  public final boolean clearData;
  public final String appId;
  public final String eventName;
  public final AppMeasurementDynamiteService service;

  @Override
  public final void run() {
    ServiceImpl appMeasurement = this.service.measurement.getServiceImpl();
    BundleReceiver callback = this.callback;
    String appId = this.appId;
    String eventName = this.eventName;
    boolean clearData = this.clearData;
    // Both checks come before createRecord and submit, so they see the service before any work is
    // queued.
    appMeasurement.ensureInitialized();
    appMeasurement.ensureNotOnMainThread();
    RecordParcel createRecord = appMeasurement.createRecord(false);
    appMeasurement.submit(new EventTask(appMeasurement, appId, eventName, createRecord, clearData, callback));
  }

  public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleReceiver callback, String appId, String eventName, boolean clearData) {
    this.service = appMeasurementDynamiteService;
    this.callback = callback;
    this.appId = appId;
    this.eventName = eventName;
    this.clearData = clearData;
  }
}
