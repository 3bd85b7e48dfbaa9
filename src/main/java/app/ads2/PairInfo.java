package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.SafeParcelBase;

/**
 * Two ints sent as fields 1 and 2 of a safe-parcel.
 */
public final class PairInfo extends SafeParcelBase {
	 public static final Parcelable.Creator<PairInfo> CREATOR = new PairInfoCreator();
	 
	 public final int first;
    public final int second;
    
    public PairInfo(int sides_a,
    		int more) {
        first = sides_a;
        second = more;
    }

    /**
     * Always throws; instances must come from the two-int constructor or the creator.
     */
    public PairInfo() {
        throw null;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opens a header that is closed by q(); both field ids must match what PairInfoCreator
        // reads.
        int i = androidx.lifecycle.cafsftch_2.i(out, 20293);
        androidx.lifecycle.cafsftch_2.a(out, 1, this.first);
        androidx.lifecycle.cafsftch_2.a(out, 2, this.second);
        androidx.lifecycle.cafsftch_2.q(out, i);
    }
}
