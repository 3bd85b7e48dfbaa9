// Stand-in for the Google Mobile Ads SDK's version-info parcel returned by ILiteSdkInfo.
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.ParcelReader;
import parcels.SafeParcelBase;

public final class SdkVersionInfo extends SafeParcelBase {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new Parcelable.Creator<SdkVersionInfo>() {
        @Override
        public SdkVersionInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int major = 0;
            int minor = 0;
            int micro = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        major = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        minor = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        micro = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new SdkVersionInfo(major, minor, micro);
        }

        @Override
        public SdkVersionInfo[] newArray(int size) {
            return new SdkVersionInfo[size];
        }
    };

    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginVariableData(out, 20293);
        SafeParcelWriter.writeInt(out, 1, major);
        SafeParcelWriter.writeInt(out, 2, minor);
        SafeParcelWriter.writeInt(out, 3, micro);
        SafeParcelWriter.finishVariableData(out, start);
    }
}
