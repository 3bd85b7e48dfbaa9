/*
 * Holds two ints and writes them to a parcel as fields 1 and 2 inside a variable-length header, in
 * the layout that PairInfoCreator reads back.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.SafeParcelBase;

public final class PairInfo extends SafeParcelBase {
	 /**
	  * The Parcelable machinery rebuilds instances through this PairInfoCreator, which maps field
	  * 1 to first and field 2 to second.
	  */
	 public static final Parcelable.Creator<PairInfo> CREATOR = new PairInfoCreator();
	 
	 /**
	  * Both values are final, so a PairInfo cannot change after construction or decoding.
	  */
	 public final int first;
    public final int second;
    
    public PairInfo(int sides_a,
    		int more) {
        first = sides_a;
        second = more;
    }

    public PairInfo() {
        throw null;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Opens a header closed by finishVariableData(); both field ids must match what PairInfoCreator
        // reads.
        int i = androidx.lifecycle.SafeParcelWriter.beginVariableData(out, 20293);
        androidx.lifecycle.SafeParcelWriter.writeInt(out, 1, this.first);
        androidx.lifecycle.SafeParcelWriter.writeInt(out, 2, this.second);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(out, i);
    }
}
