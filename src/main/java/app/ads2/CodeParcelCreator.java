/*
 * Reads a CodeParcel from a Parcel by scanning tagged fields up to the header's end offset. Field
 * id 2 is kept and all other ids are skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class CodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int adRequestParam = ParcelReader.readHeader(parcel);

        // Stays 0 if field 2 never appears. If it appears twice, the later value wins.
        int code = 0;
        while (parcel.dataPosition() < adRequestParam) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets newer writers add fields without breaking this
                    // reader.
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, adRequestParam);
        return new CodeParcel(code);
    }

    @Override
    public final Object[] newArray(int client) {
        return new CodeParcel[client];
    }
}
