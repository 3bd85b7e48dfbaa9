/*
 * Holds a conditional user property and writes it to a parcel as fields 2 to 12 in declaration
 * order. The nested property and the three events go through writeParcelable. Each becomes its own
 * field, whose body is that object's own parcel form, and a null one is left out entirely, so the
 * reader sees it as absent.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conditional user property: the property, when it was created, whether it is active, the event
 * that triggers it and the events logged when it triggers, times out or expires. Field ids match
 * RecordCreator.
 */
public final class EventRecord extends parcels.SafeParcelBase {
    public static final Parcelable.Creator CREATOR = new RecordCreator();

    public String appId;
    public String origin;
    public Attribute params;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public MeasurementEvent timedOutEvent;
    public long triggerTimeout;
    public MeasurementEvent triggeredEvent;
    public long timeToLive;
    public MeasurementEvent expiredEvent;

    public EventRecord(String appId, String origin, Attribute params, long creationTimestamp, boolean active, String triggerEventName, MeasurementEvent timedOutEvent, long triggerTimeout, MeasurementEvent triggeredEvent, long timeToLive, MeasurementEvent expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.params = params;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    public EventRecord(EventRecord other) {
        // Copies references field by field, so params and the three events are shared with other,
        // not duplicated.
        this(other.appId, other.origin, other.params, other.creationTimestamp, other.active, other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent, other.timeToLive, other.expiredEvent);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every field sits inside one outer frame, opened here and closed by finishVariableData
        // with this start position.
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, 20293);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 2, appId);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 3, origin);
        writeParcelable(dest, 4, params, flags);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 5, creationTimestamp);
        // active is always written, even when false, unlike the nested objects, which disappear
        // when null.
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 6, active);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 7, triggerEventName);
        writeParcelable(dest, 8, timedOutEvent, flags);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 9, triggerTimeout);
        writeParcelable(dest, 10, triggeredEvent, flags);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 11, timeToLive);
        writeParcelable(dest, 12, expiredEvent, flags);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, start);
    }

    /**
     * Opens a field with the given id, lets the value write its own contents inside it, then
     * closes the field so its size covers exactly those contents. For example, a non-null
     * triggeredEvent becomes field 10, which contains that MeasurementEvent's own outer frame.
     */
    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, id);
        value.writeToParcel(dest, flags);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, start);
    }
}
