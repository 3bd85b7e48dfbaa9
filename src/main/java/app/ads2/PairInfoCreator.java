/*
 * Rebuilds a PairInfo from a parcel by scanning tagged int fields up to the end offset taken from
 * the header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class PairInfoCreator implements Parcelable.Creator {
	@Override
    public final Object[] newArray(int i) {
        return new PairInfo[i];
    }
	
	@Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelReader.readHeader(parcel);
        // A field missing from the parcel leaves its value at 0.
        int sides_a = 0;
        int more= 0;
        while (parcel.dataPosition() < w) {
            int i = parcel.readInt();
            // The low 16 bits of each field header select the field: id 1 fills sides_a and id 2
            // fills more. Any other id is skipped, so unknown fields are tolerated.
            switch ((char) i) {
                case 1:
                	sides_a = ParcelReader.readInt(parcel, i);
                    break;
                case 2:
                	more = ParcelReader.readInt(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, w);
        return new PairInfo(sides_a, more);
    }
}
