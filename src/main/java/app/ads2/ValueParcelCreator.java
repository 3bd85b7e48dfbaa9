/*
 * Reads a ValueParcel by looping over tagged fields until the header's end offset. Field id 2 is
 * kept and all other ids are skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int adRequestParam = ParcelReader.readHeader(parcel);

        // Defaults to 0 when field 2 is missing; the last occurrence wins if it repeats.
        int value = 0;
        while (parcel.dataPosition() < adRequestParam) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        // Confirms reading stopped at the end offset from readHeader before the object is built.
        ParcelReader.checkEnd(parcel, adRequestParam);
        return new ValueParcel(value);
    }

    @Override
    public final Object[] newArray(int as) {
        return new ValueParcel[as];
    }
}
