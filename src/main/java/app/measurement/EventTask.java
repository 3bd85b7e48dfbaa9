/*
 * Fetches an app's filtered user properties over the service's current connection, or logs an
 * error when there is none. Each property with a String, Long or Double value becomes one bundle
 * entry, keyed by its name and typed by its value. The callback is called on both paths, so a
 * caller always receives a bundle.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;

import java.util.List;

/**
 * Asks the bound service for an app's user properties and hands them to the callback as a bundle
 * (empty when the service is not bound).
 */
public final class EventTask implements Runnable {
    public final ServiceImpl service;
    public final String appId;
    public final String eventName;
    public final RecordParcel record;
    public final boolean clearData;
    public final BundleReceiver callback;

    public EventTask(ServiceImpl service, String appId, String eventName, RecordParcel record, boolean clearData, BundleReceiver callback) {
        this.service = service;
        this.appId = appId;
        this.eventName = eventName;
        this.record = record;
        this.clearData = clearData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle result = new Bundle();
        // The connection is read once into a local, so the null check and the call use the same
        // reference.
        MeasurementServiceInterface bound = service.measurementService;
        if (bound == null) {
            Logger logger = ((AppMeasurement) service.app).logger;
            logger.errorLogger.log(appId, eventName, "Failed to get user properties; not connected to service");
        } else {
            List properties = bound.getUserPropertiesFiltered(appId, eventName, clearData, record);
            // Values of any other type, and null values, add no entry. A name that repeats in the
            // list keeps the later value written.
            for (Object property : properties) {
                Attribute attribute = (Attribute) property;
                Object value = attribute.value;
                if (value instanceof String) {
                    result.putString(attribute.name, (String) value);
                } else if (value instanceof Long) {
                    result.putLong(attribute.name, (Long) value);
                } else if (value instanceof Double) {
                    result.putDouble(attribute.name, (Double) value);
                }
            }
            // A disconnect is scheduled only after a fetch. The unconnected path leaves the
            // connection alone.
            service.scheduleDisconnect();
        }
        // Runs on both paths, so the receiver is answered even when nothing was fetched.
        callback.onResult(result);
    }
}
