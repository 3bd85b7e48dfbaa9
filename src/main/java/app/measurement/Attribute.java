/*
 * Carries one user property across a parcel as numbered fields that writeToParcel writes and
 * CREATOR reads back. Fields 2 and 3 hold the name and time, at most one of fields 4, 5 or 6 holds
 * the value according to its type, and field 7 holds the origin. The constructors first narrow the
 * value to Long, Double, String or null, so writeToParcel meets one of its three cases or writes
 * no value field.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * One user property as it crosses the service boundary: name, time set, value (a Long, Double or
 * String) and origin.
 */
public final class Attribute extends parcels.SafeParcelBase {
    public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel parcel) {
            // readHeader gives the end position of this object's data, and the loop reads field
            // headers until it gets there.
            int end = ParcelReader.readHeader(parcel);
            String name = null;
            long timestamp = 0L;
            Object value = null;
            String origin = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast to char keeps the low 16 bits of the header, which pick the field id.
                // Fields 4 to 6 all set value, so a later one overwrites an earlier one.
                switch ((char) header) {
                    case 2:
                        name = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        timestamp = ParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        value = ParcelReader.readLong(parcel, header);
                        break;
                    case 5:
                        // A double field must be exactly 8 bytes long, so its declared size is
                        // checked before the raw double is read.
                        ParcelReader.checkSize(parcel, ParcelReader.readSize(parcel, header), 8);
                        value = parcel.readDouble();
                        break;
                    case 6:
                        value = ParcelReader.readString(parcel, header);
                        break;
                    case 7:
                        origin = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their size, so the loop passes over them
                        // instead of failing.
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.checkEnd(parcel, end);
            // Fields that are absent keep their defaults: null strings and value, and zero time.
            // The value read is already a Long, Double or String, so the constructor keeps it as
            // it is.
            return new Attribute(timestamp, value, name, origin);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public Attribute(UserPropertyRecord record) {
        // The record's creation time becomes the property's timestamp.
        this(record.creationTimestamp, record.value, record.name, record.origin);
    }

    /** Integers and floats are widened to Long and Double; other values are kept as text. */
    public Attribute(long timestamp, Object value, String name, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null || value instanceof Long || value instanceof Double || value instanceof String) {
            this.value = value;
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            this.value = Long.valueOf(((Number) value).longValue());
        } else if (value instanceof Float) {
            this.value = Double.valueOf(((Float) value).doubleValue());
        } else {
            this.value = value.toString();
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here goes back to finishVariableData after the last field, so the
        // frame encloses every field.
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, 20293);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 2, name);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 3, timestamp);
        // A null value writes no value field, and CREATOR then leaves value null.
        if (value instanceof Long) {
            androidx.lifecycle.SafeParcelWriter.writeLong(dest, 4, (Long) value);
        } else if (value instanceof Double) {
            // The header is built by hand, with field id 5 in the low bits and size 8 shifted into
            // the upper 16 bits. This matches the 8-byte size that CREATOR checks for field 5.
            dest.writeInt(5 | (8 << 16));
            dest.writeDouble((Double) value);
        } else if (value instanceof String) {
            androidx.lifecycle.SafeParcelWriter.writeString(dest, 6, (String) value);
        }
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 7, origin);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, start);
    }
}
