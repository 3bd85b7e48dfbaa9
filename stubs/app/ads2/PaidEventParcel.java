// Stand-in for the Google Mobile Ads SDK's paid-event parcel (precision type, currency code, value in
// micros) that IOnPaidEventListener receives.
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.ParcelReader;
import parcels.SafeParcelBase;

public final class PaidEventParcel extends SafeParcelBase {
    public static final Parcelable.Creator<PaidEventParcel> CREATOR = new Parcelable.Creator<PaidEventParcel>() {
        @Override
        public PaidEventParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int code = 0;
            String label = null;
            long value = 0L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        code = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        label = ParcelReader.readString(parcel, header);
                        break;
                    case 3:
                        value = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new PaidEventParcel(code, label, value);
        }

        @Override
        public PaidEventParcel[] newArray(int size) {
            return new PaidEventParcel[size];
        }
    };

    public final int code;
    public final String label;
    public final long value;

    public PaidEventParcel(int code, String label, long value) {
        this.code = code;
        this.label = label;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginVariableData(out, 20293);
        SafeParcelWriter.writeInt(out, 1, code);
        SafeParcelWriter.writeString(out, 2, label);
        SafeParcelWriter.writeLong(out, 3, value);
        SafeParcelWriter.finishVariableData(out, start);
    }
}
