/*
 * Binder interface of the measurement service. It declares the calls the stub decodes from
 * transactions: logging attributes, bundles and custom timestamps, reading and adding user and
 * conditional properties, app data bytes, the app instance id, and lifecycle calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * It extends IInterface, so implementations also supply asBinder for handing the service across
 * processes.
 */
public interface MeasurementServiceInterface extends IInterface {

    void logEvent(Attribute attribute, RecordParcel recordParcel);

    void logBundle(Bundle bundle, RecordParcel recordParcel);

    List getConditionalUserProperties(String param, String origin, String name);

    void logCustomTimestamp(long timestamp, String origin, String type, String value);

    void resetAnalyticsData(RecordParcel recordParcel);

    List getUserProperties(String str, String param, RecordParcel recordParcel);

    void insertConditionalUserProperty(MeasurementEvent property, RecordParcel record);

    void onAppBackgrounded(RecordParcel record);

    void addConditionalUserProperty(EventRecord event, RecordParcel param);

    void runPendingTasks(RecordParcel param);

    byte[] getAppDataBytes(MeasurementEvent property, String timestamp);

    List getUserPropertiesByName(String origin, String type, String value, boolean isEnabled);

    List getUserPropertiesFiltered(String str, String param, boolean bool, RecordParcel recordParcel);

    String getAppInstanceId(RecordParcel recordParcel);

    void disableLogging(RecordParcel recordParcel);
}
