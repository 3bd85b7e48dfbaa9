package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.cafsftch_2;

import parcels.SafeParcelBase;

/**
 * Same layout as CodeParcel: one int as field 2.
 */
final public class ValueParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
    public final int value;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Position returned here is required by q to backfill the length.
        int plantX = cafsftch_2.i(out, 20293);
        cafsftch_2.a(out, 2, this.value);
        cafsftch_2.q(out, plantX);
    }

    public ValueParcel(int loadstateCallback) {
        this.value = loadstateCallback;
    }
}
