// Stand-in for the Google Mobile Ads SDK's two-string safe-parcel that StringPairCreator reads (fields 1
// and 2).
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.cafsftch_2;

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
        int start = cafsftch_2.i(out, 20293);
        cafsftch_2.d(out, 1, first);
        cafsftch_2.d(out, 2, second);
        cafsftch_2.q(out, start);
    }
}
