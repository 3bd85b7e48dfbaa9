// Stand-in for the Google Mobile Ads SDK's two-string safe-parcel that StringPairCreator reads (fields 1
// and 2).
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.SafeParcelBase;

public final class StringPair extends SafeParcelBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginVariableData(out, 20293);
        SafeParcelWriter.writeString(out, 1, first);
        SafeParcelWriter.writeString(out, 2, second);
        SafeParcelWriter.finishVariableData(out, start);
    }
}
