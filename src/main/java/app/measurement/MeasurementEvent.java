/*
 * Moves one event across a parcel as numbered fields: name as 2, parameters as 3, origin as 4 and
 * time as 5. writeToParcel wraps them in an outer frame, and CREATOR walks that frame field by
 * field until its end. Because of this, the reader does not depend on field order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * One event as it crosses the service boundary: name, parameters, origin and time.
 */
public final class MeasurementEvent extends parcels.SafeParcelBase {
    public static final Parcelable.Creator<MeasurementEvent> CREATOR = new Parcelable.Creator<MeasurementEvent>() {
        @Override
        public MeasurementEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            String name = null;
            ParcelableValue params = null;
            String origin = null;
            long timestamp = 0L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of each header give the field id. Any id other than 2 to 5 goes
                // to skipField.
                switch ((char) header) {
                    case 2:
                        name = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        // Parameters are rebuilt through ParcelableValue's own creator, which
                        // matches the nested frame that writeToParcel opens for field 3.
                        params = ParcelReader.readParcelable(parcel, header, ParcelableValue.CREATOR);
                        break;
                    case 4:
                        origin = ParcelReader.readString(parcel, header);
                        break;
                    case 5:
                        timestamp = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.checkEnd(parcel, end);
            // Missing fields stay null or zero, so params is null when the writer had no
            // parameters.
            return new MeasurementEvent(name, params, origin, timestamp);
        }

        @Override
        public MeasurementEvent[] newArray(int size) {
            return new MeasurementEvent[size];
        }
    };

    public final String name;
    public final ParcelableValue params;
    public final String origin;
    public final long timestamp;

    public MeasurementEvent(String name, ParcelableValue params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, 20293);
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 2, name);
        // Null parameters are left out entirely rather than written empty, so the reader then
        // leaves params null.
        if (params != null) {
            // The parameters' own parcel form is wrapped in a field frame with id 3, and closing
            // that frame records the size of its contents.
            int paramsStart = androidx.lifecycle.SafeParcelWriter.beginVariableData(dest, 3);
            params.writeToParcel(dest, flags);
            androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, paramsStart);
        }
        androidx.lifecycle.SafeParcelWriter.writeString(dest, 4, origin);
        androidx.lifecycle.SafeParcelWriter.writeLong(dest, 5, timestamp);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(dest, start);
    }
}
