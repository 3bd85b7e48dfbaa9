package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String value = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char)header != '\u000f') {
                ParcelReader.skipField(parcel, header);
            } else {
                value = ParcelReader.readString(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new StringParcelable[size];
    }
}
