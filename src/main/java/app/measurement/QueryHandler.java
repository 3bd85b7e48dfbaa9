/*
 * Implements the measurement service calls. Each call first checks the caller's record or app id,
 * then reads from or writes to the service store in state.executor. Writes are posted to the
 * measurement worker, so they run in arrival order off the binder thread. Reads query the store at
 * once. App instance ids live here rather than in the store and are dropped when an app's data is
 * reset.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import validation.Preconditions;

/**
 * The measurement service binder: each call from an app is checked against this package and runs
 * on the service's store.
 */
public final class QueryHandler extends MeasurementServiceStub {
    public final ServiceState state;
    public final ComponentContext context;
    /**
     * Maps app id to its instance id; concurrent because binder calls can arrive on several
     * threads.
     */
    public final Map<String, String> appInstanceIds = new ConcurrentHashMap<>();

    public QueryHandler(ServiceState state) {
        this.state = state;
        this.context = new ComponentContext(state);
    }

    /**
     * Only checks that the record names an app; it passes external as false, so the name is not
     * compared with this package.
     */
    public final void validateRecord(RecordParcel record) {
        Preconditions.checkNotNull(record);
        Preconditions.checkNotEmpty(record.name);
        initAppId(record.name, false);
    }

    /** Calls from outside must come for this app's own package. */
    public final void initAppId(String appId, boolean external) {
        // Null and empty ids are both refused.
        if (TextUtils.isEmpty(appId)) {
            throw new SecurityException("Measurement Service called without app package");
        }
        // With external set, only this app's own package name passes; for example, "com.other"
        // throws even though it is not empty.
        if (external && !appId.equals(state.app.context.getPackageName())) {
            throw new SecurityException("Unknown calling package name '" + appId + "'.");
        }
    }

    /**
     * Queued on the single worker thread, so posted writes run one at a time in the order they
     * were posted.
     */
    public final void post(Runnable runnable) {
        state.getExecutor().schedule(runnable);
    }

    @Override
    public final void logEvent(Attribute attribute, RecordParcel record) {
        Preconditions.checkNotNull(attribute);
        validateRecord(record);
        // The store replaces any property with the same name, and a null attribute value removes
        // it.
        post(() -> state.executor.setUserProperty(record.name, attribute.name, attribute.origin, attribute.timestamp, attribute.value));
    }

    @Override
    public final void logBundle(Bundle bundle, RecordParcel record) {
        validateRecord(record);
        // Stores a copy of the bundle so that later changes by the caller do not reach the stored
        // defaults.
        post(() -> state.executor.defaultParameters.put(record.name, new Bundle(bundle)));
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String name) {
        initAppId(appId, true);
        // Returns the records that query collects: a null origin or name matches any, and a name
        // ending in "*" matches by prefix.
        return (List) state.executor.query(appId, origin, name);
    }

    @Override
    public final void logCustomTimestamp(long timestamp, String origin, String type, String value) {
        post(new SessionUpdateTask(this, value, type, origin, timestamp));
    }

    @Override
    public final void resetAnalyticsData(RecordParcel record) {
        validateRecord(record);
        // Removed at once, not posted, so the next getAppInstanceId call makes a new id even
        // before the posted clear has run.
        appInstanceIds.remove(record.name);
        post(() -> state.executor.clear(record.name));
    }

    @Override
    public final List getUserProperties(String origin, String name, RecordParcel record) {
        validateRecord(record);
        // Runs the same conditional-property query as getConditionalUserProperties, but takes the
        // app id from the record without the package check.
        return (List) state.executor.query(record.name, origin, name);
    }

    @Override
    public final void insertConditionalUserProperty(MeasurementEvent event, RecordParcel record) {
        Preconditions.checkNotNull(event);
        validateRecord(record);
        post(() -> state.executor.addEvent(record.name, event));
    }

    @Override
    public final void onAppBackgrounded(RecordParcel record) {
        validateRecord(record);
        state.schedulePending();
    }

    @Override
    public final void addConditionalUserProperty(EventRecord event, RecordParcel record) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(event.params);
        validateRecord(record);
        // Works on a copy whose app id is forced to the caller's record name, so the posted record
        // cannot file itself under another app.
        EventRecord copy = new EventRecord(event);
        copy.appId = record.name;
        post(() -> state.executor.setConditionalProperty(copy));
    }

    @Override
    public final void runPendingTasks(RecordParcel record) {
        validateRecord(record);
        state.schedulePending();
    }

    /** The event as it would be uploaded: its parcel bytes. */
    @Override
    public final byte[] getAppDataBytes(MeasurementEvent event, String appId) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(event);
        initAppId(appId, true);
        // The parcel is recycled in finally, after its bytes are copied out by marshall, so it
        // goes back to the pool even if writing throws.
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final List getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal) {
        initAppId(appId, true);
        return attributes(appId, origin, name, includeInternal);
    }

    @Override
    public final List getUserPropertiesFiltered(String origin, String name, boolean includeInternal, RecordParcel record) {
        validateRecord(record);
        return attributes(record.name, origin, name, includeInternal);
    }

    /** Made once per app and kept until its data is reset. */
    @Override
    public final String getAppInstanceId(RecordParcel record) {
        validateRecord(record);
        // computeIfAbsent creates the id once per app, even under concurrent calls; the id is a
        // random UUID with its dashes removed, giving 32 hex characters.
        return appInstanceIds.computeIfAbsent(record.name, key -> UUID.randomUUID().toString().replace("-", ""));
    }

    @Override
    public final void disableLogging(RecordParcel record) {
        validateRecord(record);
        post(() -> state.executor.events.remove(record.name));
    }

    public final List attributes(String appId, String origin, String name, boolean includeInternal) {
        ArrayList<Attribute> result = new ArrayList<>();
        // Filters a copy of the app's properties: a null origin or name matches any, and names
        // that EventLogger reports as reserved are left out unless includeInternal is set.
        for (UserPropertyRecord property : state.executor.getUserProperties(appId)) {
            if (origin != null && !origin.equals(property.origin)) continue;
            if (name != null && !name.equals(property.name)) continue;
            if (!includeInternal && EventLogger.isReserved(property.name)) continue;
            result.add(new Attribute(property));
        }
        return result;
    }
}
