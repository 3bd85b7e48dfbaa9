package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String key = null;
        String origin = null;
        Attribute attribute = null;
        String eventName = null;
        MeasurementEvent payload = null;
        MeasurementEvent secondPayload = null;
        MeasurementEvent thirdPayload = null;
        long timestamp = 0;
        long secondTime = 0;
        long thirdTime = 0;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    key = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    attribute = ParcelReader.readParcelable(parcel, header, Attribute.CREATOR);
                    break;
                case 5:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    eventName = ParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    payload = ParcelReader.readParcelable(parcel, header, MeasurementEvent.CREATOR);
                    break;
                case '\t':
                    secondTime = ParcelReader.readLong(parcel, header);
                    break;
                case '\n':
                    secondPayload = ParcelReader.readParcelable(parcel, header, MeasurementEvent.CREATOR);
                    break;
                case '\u000b':
                    thirdTime = ParcelReader.readLong(parcel, header);
                    break;
                case '\f':
                    thirdPayload = ParcelReader.readParcelable(parcel, header, MeasurementEvent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new EventRecord(key, origin, attribute, timestamp, active, eventName, payload, secondTime, secondPayload, thirdTime, thirdPayload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventRecord[i];
    }
}
