/*
 * Rebuilds a ResponseInfoParcelable from a Parcel by reading tagged fields until the parcel
 * position reaches the end offset returned by readHeader. Field ids 1 to 5 map to the int code,
 * two strings, a nested ResponseInfoParcelable and an IBinder, which then go to the constructor.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel urlCommand) {
        int end = ParcelReader.readHeader(urlCommand);
        int code = 0;
        String s = null;
        String videoId = null;
        ResponseInfoParcelable errors = null;
        IBinder string1 = null;
        while (urlCommand.dataPosition() < end) {
            int versionCode = urlCommand.readInt();
            // The cast to char keeps only the low 16 bits of the field header, and that is what
            // selects the field id; each reader still receives the full header.
            switch ((char) versionCode) {
                case 1:
                    code = ParcelReader.readInt(urlCommand, versionCode);
                    break;
                case 2:
                    s = ParcelReader.readString(urlCommand, versionCode);
                    break;
                case 3:
                    videoId = ParcelReader.readString(urlCommand, versionCode);
                    break;
                case 4:
                    errors = ParcelReader.readParcelable(urlCommand, versionCode, ResponseInfoParcelable.CREATOR);
                    break;
                case 5:
                    string1 = ParcelReader.readBinder(urlCommand, versionCode);
                    break;
                default:
                    // Unknown ids are skipped so parcels with extra fields still parse; any field
                    // that never appears keeps its default of 0 or null.
                    ParcelReader.skipField(urlCommand, versionCode);
            }
        }
        // Runs once the loop has consumed everything up to end, checking that reading stopped
        // exactly at the offset the header gave.
        ParcelReader.checkEnd(urlCommand, end);
        return new ResponseInfoParcelable(code, s, videoId, errors, string1);
    }

    @Override
    public final Object[] newArray(int s) {
        return new ResponseInfoParcelable[s];
    }
}
