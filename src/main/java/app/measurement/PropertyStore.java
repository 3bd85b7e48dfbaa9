/*
 * Keeps this app's conditional user properties in a thread-safe list. setConditionalProperty drops
 * any entry with the same app id and property name, then appends the new record, so later writes
 * win and sit last.
 */
package app.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conditional user properties set in this app, newest last; one per app id and name.
 */
public final class PropertyStore {
    public final AppMeasurement measurement;
    public final List<EventRecord> conditionalProperties = new CopyOnWriteArrayList<>();

    public PropertyStore(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public final void setConditionalProperty(EventRecord record) {
        // A copy-on-write list iterates over a snapshot, so removing inside the loop does not
        // throw ConcurrentModificationException. Entries whose params are null never match and
        // stay in the list.
        for (EventRecord existing : conditionalProperties) {
            if (common.ObjectUtils.equal(existing.appId, record.appId)
                    && existing.params != null && record.params != null
                    && common.ObjectUtils.equal(existing.params.name, record.params.name)) {
                conditionalProperties.remove(existing);
            }
        }
        conditionalProperties.add(record);
    }
}
