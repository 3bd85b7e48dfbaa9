/*
 * Client-side Binder proxy that implements MeasurementServiceInterface by writing each call's
 * arguments into a Parcel in a fixed order and passing it, with an integer code, to inherited
 * helpers. Calls with no result pass the parcel to m and return nothing. Calls with a result take
 * the parcel returned by k, read the result from it, then recycle it. The proxy keeps no state of
 * its own beyond what BaseProxy holds.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.BaseProxy;
import com.google.android.gms.internal.measurement.ParcelCodec;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementServiceInterface {

  /**
   * Hands the remote binder and this interface descriptor string up to BaseProxy.
   */
  public MeasurementServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void logEvent(Attribute event, RecordParcel record) {
    // Binder reads fields positionally, so this write order, event then record, must match the
    // order the receiving side reads them; swapping the two lines would corrupt the call.
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, event);
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 2);
  }

  @Override
  public final void logBundle(Bundle bundle, RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, bundle);
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 19);
  }

  @Override
  public final List getConditionalUserProperties(String origin, String name, String name2) {
    // Strings and parcelables share one parcel, so each added or reordered argument shifts every
    // field after it.
    Parcel parcel = j();
    parcel.writeString((String)null);
    parcel.writeString(name);
    parcel.writeString(name2);
    parcel = k(parcel, 17);
    // The list is read before recycle, because a recycled parcel may be reused and must not be
    // touched again.
    ArrayList conditionalUserPropertyList = parcel.createTypedArrayList(EventRecord.CREATOR);
    parcel.recycle();
    return conditionalUserPropertyList;
  }

  @Override
  public final void logCustomTimestamp(long timestamp, String name, String eventName, String action) {
    Parcel parcel = j();
    // The long is written first and the three strings after it, so the receiver has to read them
    // in that same sequence.
    parcel.writeLong(timestamp);
    parcel.writeString(name);
    parcel.writeString(eventName);
    parcel.writeString(action);
    m(parcel, 10);
  }

  @Override
  public final void resetAnalyticsData(RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 20);
  }

  @Override
  public final List getUserProperties(String name, String name2, RecordParcel record) {
    Parcel parcel = j();
    parcel.writeString(name);
    parcel.writeString(name2);
    ParcelCodec.writeParcelable(parcel, record);
    // The reply is decoded as EventRecord items, the same element type as the other
    // conditional-property query.
    parcel = k(parcel, 16);
    ArrayList conditionalUserProperties = parcel.createTypedArrayList(EventRecord.CREATOR);
    parcel.recycle();
    return conditionalUserProperties;
  }

  @Override
  public final void insertConditionalUserProperty(MeasurementEvent conditionalUserProperty, RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, conditionalUserProperty);
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 1);
  }

  @Override
  public final void onAppBackgrounded(RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 6);
  }

  @Override
  public final void addConditionalUserProperty(EventRecord event, RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, event);
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 12);
  }

  @Override
  public final void runPendingTasks(RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 18);
  }

  @Override
  public final byte[] getAppDataBytes(MeasurementEvent conditionalUserProperty, String origin) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, conditionalUserProperty);
    parcel.writeString(origin);
    parcel = k(parcel, 9);
    // createByteArray reads a length-prefixed array and gives null when a negative length was
    // written, so callers may get null rather than an empty array.
    byte[] bytes = parcel.createByteArray();
    parcel.recycle();
    return bytes;
  }

  @Override
  public final List getUserPropertiesByName(String origin, String name, String name2, boolean value) {
    Parcel parcel = j();
    parcel.writeString((String)null);
    parcel.writeString(name);
    parcel.writeString(name2);
    ClassLoader param = ParcelCodec.CLASS_LOADER;
    // The flag goes across as int 1 for true and 0 for false, and the receiver must decode it the
    // same way at this exact position.
    parcel.writeInt(value ? 1 : 0);
    parcel = k(parcel, 15);
    // Unlike the conditional-property queries, this reply is decoded as Attribute items rather
    // than EventRecord.
    ArrayList conditionalUserProperties = parcel.createTypedArrayList(Attribute.CREATOR);
    parcel.recycle();
    return conditionalUserProperties;
  }

  @Override
  public final List getUserPropertiesFiltered(String origin, String name, boolean value, RecordParcel record) {
    Parcel parcel = j();
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader param = ParcelCodec.CLASS_LOADER;
    parcel.writeInt(value ? 1 : 0);
    // Here the record follows the flag, whereas in most other calls the record is the final field.
    ParcelCodec.writeParcelable(parcel, record);
    parcel = k(parcel, 14);
    ArrayList conditionalUserProperties = parcel.createTypedArrayList(Attribute.CREATOR);
    parcel.recycle();
    return conditionalUserProperties;
  }

  @Override
  public final String getAppInstanceId(RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, record);
    parcel = k(parcel, 11);
    // readString returns null if the service wrote a null string, so callers must handle a null
    // id.
    String appInstanceId = parcel.readString();
    parcel.recycle();
    return appInstanceId;
  }

  @Override
  public final void disableLogging(RecordParcel record) {
    Parcel parcel = j();
    ParcelCodec.writeParcelable(parcel, record);
    m(parcel, 4);
  }
}
