// Stand-in for the Google Mobile Ads SDK's ad-request parcel (AdRequestParcel): the request options that
// AdLoaderFactory takes from AdRequestParams, as a safe-parcel.
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import java.util.ArrayList;

import parcels.ParcelReader;
import parcels.SafeParcelBase;

/**
 * In this stub the request parcel holds only these nine fields, while the SDK's request parcel
 * carries many more; any other field id is skipped on reading.
 */
public final class AdContext extends SafeParcelBase {
    public static final Parcelable.Creator<AdContext> CREATOR = new Parcelable.Creator<AdContext>() {
        @Override
        public AdContext createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            long birthday = -1L;
            Bundle extras = null;
            int gender = -1;
            ArrayList<String> keywords = null;
            int childDirected = -1;
            boolean designedForFamilies = false;
            ArrayList<String> testDeviceIds = null;
            int timeoutMillis = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        birthday = ParcelReader.readLong(parcel, header);
                        break;
                    case 2:
                        extras = ParcelReader.readBundle(parcel, header);
                        break;
                    case 3:
                        gender = ParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        keywords = ParcelReader.readStringList(parcel, header);
                        break;
                    case 5:
                        childDirected = ParcelReader.readInt(parcel, header);
                        break;
                    case 6:
                        designedForFamilies = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 7:
                        testDeviceIds = ParcelReader.readStringList(parcel, header);
                        break;
                    case 8:
                        timeoutMillis = ParcelReader.readInt(parcel, header);
                        break;
                    case 9:
                        packageName = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new AdContext(birthday, extras, gender, keywords, childDirected, designedForFamilies, testDeviceIds, timeoutMillis, packageName);
        }

        @Override
        public AdContext[] newArray(int size) {
            return new AdContext[size];
        }
    };

    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList<String> keywords;
    public final int childDirected;
    public final boolean designedForFamilies;
    public final ArrayList<String> testDeviceIds;
    public final int timeoutMillis;
    public final String packageName;

    public AdContext(long birthday, Bundle extras, int gender, ArrayList<String> keywords, int childDirected,
                     boolean designedForFamilies, ArrayList<String> testDeviceIds, int timeoutMillis, String packageName) {
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.designedForFamilies = designedForFamilies;
        this.testDeviceIds = testDeviceIds;
        this.timeoutMillis = timeoutMillis;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginVariableData(out, 20293);
        SafeParcelWriter.writeLong(out, 1, birthday);
        SafeParcelWriter.writeBundle(out, 2, extras);
        SafeParcelWriter.writeInt(out, 3, gender);
        SafeParcelWriter.writeStringList(out, 4, keywords);
        SafeParcelWriter.writeInt(out, 5, childDirected);
        SafeParcelWriter.writeBoolean(out, 6, designedForFamilies);
        SafeParcelWriter.writeStringList(out, 7, testDeviceIds);
        SafeParcelWriter.writeInt(out, 8, timeoutMillis);
        SafeParcelWriter.writeString(out, 9, packageName);
        SafeParcelWriter.finishVariableData(out, start);
    }
}
