package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The service's store, per app id: user properties, conditional user properties, logged events
 * and default event parameters.
 */
public final class QueryExecutor extends BaseFeature {
    public final Map<String, List<UserPropertyRecord>> userProperties = new ConcurrentHashMap<>();
    public final Map<String, List<EventRecord>> conditionalProperties = new ConcurrentHashMap<>();
    public final Map<String, List<MeasurementEvent>> events = new ConcurrentHashMap<>();
    public final Map<String, Bundle> defaultParameters = new ConcurrentHashMap<>();

    public QueryExecutor(ServiceState state) {
        super(state);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * The conditional user properties of an app; a null origin or name matches any, and a name
     * ending in "*" matches by prefix.
     */
    public final Object query(String appId, String origin, String name) {
        List<EventRecord> result = new ArrayList<>();
        // An app with no records gives an empty result, and an empty list is created for it.
        for (EventRecord record : list(conditionalProperties, appId)) {
            if (origin != null && !origin.equals(record.origin)) continue;
            String propertyName = record.params == null ? null : record.params.name;
            // For example "ga_*" matches "ga_x" and "ga_" but never a null property name.
            if (name != null && !(name.endsWith("*") ? propertyName != null && propertyName.startsWith(name.substring(0, name.length() - 1)) : name.equals(propertyName))) continue;
            result.add(record);
        }
        return result;
    }

    public final List<UserPropertyRecord> getUserProperties(String appId) {
        // Returns a copy, so callers can change it without touching the store.
        return new ArrayList<>(list(userProperties, appId));
    }

    /** A property replaces the one of the same name; a null value removes it. */
    public final void setUserProperty(String appId, String name, String origin, long timestamp, Object value) {
        List<UserPropertyRecord> properties = list(userProperties, appId);
        for (UserPropertyRecord property : properties) {
            // The copy-on-write list lets matches be removed while the loop walks its snapshot.
            if (property.name.equals(name)) properties.remove(property);
        }
        if (value != null) {
            // The new property goes to the end of the list.
            properties.add(new UserPropertyRecord(name, origin, appId, timestamp, value));
        }
    }

    /** A conditional property replaces the one with the same property name. */
    public final void setConditionalProperty(EventRecord record) {
        // Removing first means the new record replaces an earlier one of the same property name.
        removeConditionalProperty(record);
        list(conditionalProperties, record.appId).add(record);
    }

    public final void removeConditionalProperty(EventRecord record) {
        List<EventRecord> records = list(conditionalProperties, record.appId);
        for (EventRecord existing : records) {
            // Records without params never match, so they are never removed here.
            if (existing.params != null && record.params != null && existing.params.name.equals(record.params.name)) {
                records.remove(existing);
            }
        }
    }

    public final void addEvent(String appId, MeasurementEvent event) {
        list(events, appId).add(event);
    }

    /**
     * Drops all four kinds of data; later reads start with empty lists.
     */
    public final void clear(String appId) {
        userProperties.remove(appId);
        conditionalProperties.remove(appId);
        events.remove(appId);
        defaultParameters.remove(appId);
    }

    public static <T> List<T> list(Map<String, List<T>> map, String appId) {
        // computeIfAbsent on a ConcurrentHashMap is atomic, so concurrent first calls share one
        // list.
        return map.computeIfAbsent(appId, key -> new CopyOnWriteArrayList<T>());
    }
}
