/*
 * Carries one record as final fields and serializes it into an Android Parcel as a tagged object,
 * each field under its own numeric id, so RecordParcelCreator can rebuild it. The full constructor
 * copies every argument unchanged and is the one the creator calls. The shorter constructor builds
 * a new record, checks the name and fills defaults. writeToParcel wraps every field write between
 * beginVariableData and finishVariableData, and leaves out a null booleanValue instead of writing
 * it.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecordParcel extends parcels.SafeParcelBase
{
    /**
     * Android uses this to unparcel instances. It reads fields by id and passes them to the full
     * constructor, using its own defaults for absent ids.
     */
    public static final Parcelable.Creator<RecordParcel> CREATOR = new RecordParcelCreator();
    public final String name;
    public final String origin;
    public final String value;
    public final String triggerEventName;
    public final long creationTime;
    public final long expiryTime;
    public final String type;
    public final boolean active;
    public final boolean global;
    public final String unit;
    public final long timestamp;
    /**
     * This is still written under id 13, and any record from the shorter constructor carries 0
     * here.
     */
    @Deprecated
    public final long legacyTimestamp;
    public final long sequence;
    public final int priority;
    public final boolean enabled;
    public final boolean internal;
    public final String valueString;
    public final long duration;
    /**
     * The raw List is handed directly to writeStringList under id 23, and the creator reads it
     * back as an ArrayList of strings.
     */
    public final List tags;
    public final String expression;
    public final String category;
    public final String label;
    public final String source;
    public final boolean strictMode;
    public final long sequenceNumber;
    /**
     * Boxed so null can stand for absent: writeToParcel writes nothing for null, and the creator
     * then leaves the value null.
     */
    public final Boolean booleanValue;

    /**
     * Argument order matches the creator's call, not the field list: timestamp comes before unit,
     * and booleanValue before duration. Nothing is validated or defaulted here, so an empty name
     * or origin stays as given, unlike in the shorter constructor.
     */
    public RecordParcel(
            String name,
            String origin,
            String value,
            String triggerEventName,
            long creationTime,
            long expiryTime,
            String type,
            boolean active,
            boolean global,
            long timestamp,
            String unit,
            long legacyTimestamp,
            long sequence,
            int priority,
            boolean enabled,
            boolean internal,
            String valueString,
            Boolean booleanValue,
            long duration,
            ArrayList tags,
            String expression,
            String category,
            String label,
            String source,
            boolean strictMode,
            long sequenceNumber)
    {
        this.name          = name;
        this.origin        = origin;
        this.value         = value;
        this.triggerEventName = triggerEventName;
        this.creationTime  = creationTime;
        this.expiryTime    = expiryTime;
        this.type          = type;
        this.active        = active;
        this.global        = global;
        this.timestamp     = timestamp;
        this.unit          = unit;
        this.legacyTimestamp      = legacyTimestamp;
        this.sequence      = sequence;
        this.priority      = priority;
        this.enabled       = enabled;
        this.internal      = internal;
        this.valueString   = valueString;
        this.booleanValue  = booleanValue;
        this.duration      = duration;
        this.tags          = tags;
        this.expression    = expression;
        this.category      = category;
        this.label         = label;
        this.source        = source;
        this.strictMode    = strictMode;
        this.sequenceNumber       = sequenceNumber;
    }
    
    /**
     * Builds a fresh record: name goes through validation.Preconditions.checkNotEmpty first, an
     * empty origin becomes null, legacyTimestamp is fixed at 0 and expression is always null.
     */
    public RecordParcel(String name, String origin, String value, long timestamp,
                        String triggerEventName, long creationTime, long expiryTime,
                        String type, boolean active, boolean global, String unit,
                        long sequence, int priority, boolean enabled, boolean internal,
                        String valueString, Boolean booleanValue, long duration, List tags,
                        String category, String label, String source, boolean strictMode,
                        long sequenceNumber)
    {
        validation.Preconditions.checkNotEmpty(name);
        this.name             = name;
        // TextUtils.isEmpty is true for null and for a zero-length string, so both end up stored
        // as null.
        this.origin           = true == TextUtils.isEmpty(origin) ? null : origin;
        this.value            = value;
        this.timestamp        = timestamp;
        this.triggerEventName = triggerEventName;
        this.creationTime     = creationTime;
        this.expiryTime       = expiryTime;
        this.type             = type;
        this.active           = active;
        this.global           = global;
        this.unit             = unit;
        // This constructor has no legacyTimestamp parameter, so the bare name here is the field
        // itself.
        legacyTimestamp          = 0L;
        this.sequence         = sequence;
        this.priority         = priority;
        this.enabled          = enabled;
        this.internal         = internal;
        this.valueString      = valueString;
        this.booleanValue     = booleanValue;
        this.duration         = duration;
        this.tags             = tags;
        this.expression       = null;
        this.category         = category;
        this.label            = label;
        this.source           = source;
        this.strictMode       = strictMode;
        this.sequenceNumber   = sequenceNumber;
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object header; the returned position goes to finishVariableData at the end so the total
        // length can be written back.
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, 20293);
        // Ids run from 2 to 29 with 17 and 20 unused, and each must match its case in
        // RecordParcelCreator. That reader skips ids it does not know, so a renumbered field comes
        // back as the reader's default instead of failing.
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 2, name);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 3, origin);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 4, value);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 5, triggerEventName);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 6, creationTime);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 7, expiryTime);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 8, type);
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 9, active);
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 10, global);
        // Id 11 is timestamp and id 12 is unit. The creator passes values in id order, which is
        // why timestamp comes before unit in the full constructor.
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 11, timestamp);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 12, unit);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 13, legacyTimestamp);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 14, sequence);
        androidx.lifecycle.SafeParcelWriter.writeInt(dest, 15, priority);
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 16, enabled);
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 18, internal);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 19, valueString);
        Boolean bool = booleanValue;
        // A non-null value is written as 1 or 0 after the header below. For null the id is left
        // out entirely, and the creator reads that as null.
        if (bool != null) {
            // header of field 21 with a 4-byte payload
            dest.writeInt(262165);
            dest.writeInt((bool).booleanValue() ? 1 : 0);
        }
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 22, duration);
        androidx.lifecycle.SafeParcelWriter.writeStringList(dest, 23, tags);
        // This is written under id 24 in every case. Fresh records write null here, while records
        // rebuilt from a parcel keep the expression they were read with.
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 24, expression);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 25, category);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 26, label);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 27, source);
        androidx.lifecycle.SafeParcelWriter.writeBoolean(dest, 28, strictMode);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 29, sequenceNumber);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, start);
    }
}
