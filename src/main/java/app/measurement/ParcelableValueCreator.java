/*
 * Rebuilds a ParcelableValue by scanning its frame for field 2, reading a bundle from it and
 * skipping every other field. A missing or zero-size field yields an empty bundle, never null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

/**
 * Reads back what ParcelableValue.writeToParcel writes: the bundle as field 2.
 */
public final class ParcelableValueCreator implements Parcelable.Creator<ParcelableValue> {
    @Override
    public final ParcelableValue createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 2) {
                int size = ParcelReader.readSize(parcel, header);
                int start = parcel.dataPosition();
                // A zero-size field holds no bundle. readBundle uses this class's loader to
                // rebuild any parcelable values inside the bundle.
                bundle = size == 0 ? null : parcel.readBundle(ParcelableValueCreator.class.getClassLoader());
                // Jumps to the field's declared end whatever readBundle consumed, so the next
                // header is read from the right place.
                parcel.setDataPosition(start + size);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableValue(bundle == null ? new Bundle() : bundle);
    }

    @Override
    public final ParcelableValue[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
