/*
 * Rebuilds a StringPair from a parcel by reading string fields 1 and 2 up to the header's end
 * offset and skipping any other field id.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
	public final Object[] newArray(int i) {
        return new StringPair[i];
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelReader.readHeader(parcel);
        // Missing fields stay null, so a parcel with only field 1 yields a StringPair whose second
        // is null.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < w) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 1:
                    first = ParcelReader.readString(parcel, i);
                    break;
                case 2:
                    second = ParcelReader.readString(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, w);
        return new StringPair(first, second);
    }
}
