/*
 * Binder stub for the measurement service. It reads each incoming transaction's arguments from the
 * data parcel and forwards them to a QueryHandler method, then writes a success header plus any
 * result into the reply. The class is abstract and casts itself to QueryHandler, so a concrete
 * subclass has to be a QueryHandler or every transaction throws ClassCastException. Most codes
 * forward directly. Codes 5 and 13 validate inline and post a task. Code 7 runs a query on the
 * service executor and waits for its result on the binder thread.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.BaseStub;
import com.google.android.gms.internal.measurement.ParcelCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.ads2.EventTask;
import validation.Preconditions;
import app.tasks.UserPropertyTask;
import app.util.PropertyQuery;

public abstract class MeasurementServiceStub extends BaseStub implements MeasurementServiceInterface {

    /**
     * Passes the interface descriptor string to BaseStub. Callers have to use the same descriptor
     * for their transactions to reach this class.
     */
    public MeasurementServiceStub() { super("com.google.android.gms.measurement.internal.IMeasurementService"); }

    /**
     * Returns true when a code is handled and false otherwise. Value-returning cases write their
     * own reply and return early. Void cases break out to the shared reply at the end.
     */
    @Override
    public final boolean j(int transactionCode, Parcel data, Parcel reply) {
        boolean extras = false;
        List list;

        // Each case reads fields in exactly the order the caller wrote them into the parcel.
        // Reordering or skipping a read shifts every later field and misreads it.
        switch (transactionCode) {
            case 1: {
                MeasurementEvent property = (MeasurementEvent) ParcelCodec.createParcelable(data, MeasurementEvent.CREATOR);
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                // Called after the last argument is read, as in every case, so it runs against the
                // parcel's final read position.
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).insertConditionalUserProperty(property, record);
                break;
            }
            case 2: {
                Attribute attribute = (Attribute) ParcelCodec.createParcelable(data, Attribute.CREATOR);
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).logEvent(attribute, record);
                break;
            }
            case 4: {
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).disableLogging(record);
                break;
            }
            case 5: {
                MeasurementEvent property = (MeasurementEvent) ParcelCodec.createParcelable(data, MeasurementEvent.CREATOR);
                String appId = data.readString();
                // A second string is read and discarded to consume that slot, so the parcel
                // position matches the caller's layout.
                data.readString();
                ParcelCodec.enforceNoDataAvail(data);
                QueryHandler handler = (QueryHandler) this;
                // The property and app id are checked before initAppId runs. The work is then
                // handed to handler.post as a UserPropertyTask rather than done inline.
                Preconditions.checkNotNull(property);
                Preconditions.checkNotEmpty(appId);
                handler.initAppId(appId, true);
                handler.post(new UserPropertyTask(handler, property, appId));
                break;
            }
            case 6: {
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).onAppBackgrounded(record);
                break;
            }
            case 7: {
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                // Any non-zero int counts as true, so 1 and -1 both include reserved property
                // names.
                if (data.readInt() != 0) extras = true;
                ParcelCodec.enforceNoDataAvail(data);

                QueryHandler handler = (QueryHandler) this;
                handler.validateRecord(record);
                String appId = record.name;
                Preconditions.checkNotNull(appId);
                ServiceState state = handler.state;
                // PropertyQuery is submitted to the state's executor, and task.get below blocks
                // this binder thread until the query completes or fails.
                FutureTask task = state.getExecutor().submit(
                        new PropertyQuery(handler, 1, appId));

                // Stays null if the query throws. writeTypedList then writes a null list marker,
                // so the caller receives null rather than an error.
                ArrayList array = null;
                try {
                    List<UserPropertyRecord> properties =
                            (List<UserPropertyRecord>) task.get();
                    array = new ArrayList(properties.size());

                    for (UserPropertyRecord proper :
                            properties) {
                        // Reserved names are dropped unless extras is true. For example, with
                        // three stored properties of which one is reserved and extras false, two
                        // Attributes are returned.
                        if (extras || !EventLogger.isReserved(proper.name)) {
                            array.add(new Attribute(proper));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption and execution failures are only logged with the app id. The
                    // case still replies normally, with a null list.
                    Logger logger = state.getLogger();
                    NamedKey key = Logger.wrapMessage(appId);
                    logger.warnDeferredLogger.log(key, e,
                            "Failed to get user properties. appId");
                }
                // This case writes its own header and list and returns. Falling through to the
                // shared writeNoException at the end would write the header twice.
                reply.writeNoException();
                reply.writeTypedList(array);
                return true;
            }
            case 9: {
                MeasurementEvent property = (MeasurementEvent) ParcelCodec.createParcelable(data, MeasurementEvent.CREATOR);
                String appId = data.readString();
                ParcelCodec.enforceNoDataAvail(data);
                byte[] bytes = ((QueryHandler) this).getAppDataBytes(property, appId);
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: {
                long timestamp = data.readLong();
                String origin = data.readString();
                String type = data.readString();
                String value = data.readString();
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).logCustomTimestamp(timestamp, origin, type, value);
                break;
            }
            case 11: {
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                String appId = ((QueryHandler) this).getAppInstanceId(record);
                reply.writeNoException();
                reply.writeString(appId);
                return true;
            }
            case 12: {
                EventRecord eventRecord = (EventRecord) ParcelCodec.createParcelable(data, EventRecord.CREATOR);
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).addConditionalUserProperty(eventRecord, record);
                break;
            }
            case 13: {
                EventRecord eventRecord = (EventRecord) ParcelCodec.createParcelable(data, EventRecord.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);

                QueryHandler handler = (QueryHandler) this;
                Preconditions.checkNotNull(eventRecord);
                Preconditions.checkNotNull(eventRecord.params);
                // The record, its params and its app id are checked before initAppId, and the task
                // is only posted after those checks pass.
                Preconditions.checkNotEmpty(eventRecord.appId);
                handler.initAppId(eventRecord.appId, true);

                // The posted EventTask gets a new EventRecord built from the received one, not the
                // parcel-decoded object itself.
                final EventRecord copy = new EventRecord(eventRecord);
                handler.post(new EventTask(handler, copy, 1));
                break;
            }
            case 14: {
                String origin = data.readString();
                String name = data.readString();
                ClassLoader classLoader = ParcelCodec.CLASS_LOADER;
                // Same int-to-boolean decoding as case 7: any non-zero value sets extras.
                if (data.readInt() != 0) {
                    extras = true;
                }
                RecordParcel record = (RecordParcel)ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                // The reply carries whatever list the handler returns, written as a typed list
                // after the success header.
                list = ((QueryHandler) this).getUserPropertiesFiltered(origin, name, extras, record);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 15: {
                String origin = data.readString();
                String name = data.readString();
                String param = data.readString();
                ClassLoader classLoader = ParcelCodec.CLASS_LOADER;
                if (data.readInt() != 0) {
                    extras = true;
                }
                ParcelCodec.enforceNoDataAvail(data);
                list = ((QueryHandler) this).getUserPropertiesByName(origin, name, param, extras);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                String origin = data.readString();
                String param = data.readString();
                RecordParcel record = (RecordParcel)ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                list = ((QueryHandler) this).getUserProperties(origin, param, record);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 17: {
                String origin = data.readString();
                String param = data.readString();
                String otherParam = data.readString();
                ParcelCodec.enforceNoDataAvail(data);
                list = ((QueryHandler) this).getConditionalUserProperties(origin, param, otherParam);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 18: {
                RecordParcel record = (RecordParcel) ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).runPendingTasks(record);
                break;
            }
            case 19: {
                Bundle param = (Bundle) ParcelCodec.createParcelable(data, Bundle.CREATOR);
                RecordParcel record = (RecordParcel)ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).logBundle(param, record);
                break;
            }
            case 20: {
                RecordParcel record = (RecordParcel)ParcelCodec.createParcelable(data, RecordParcel.CREATOR);
                ParcelCodec.enforceNoDataAvail(data);
                ((QueryHandler) this).resetAnalyticsData(record);
                break;
            }
            // Codes without a case, such as 3 and 8, return false so the transaction is reported
            // as not handled here.
            default: return false;
        }

        // Shared reply for the void calls: a success header with no payload.
        reply.writeNoException();
        return true;
    }
}
