/*
 * Parcelable holding one int value. It is written as field id 2 and rebuilt by ValueParcelCreator,
 * with the same layout CodeParcel uses.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.SafeParcelBase;

final public class ValueParcel extends SafeParcelBase {
    public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
    public final int value;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Position returned here is required by finishVariableData to backfill the length.
        int plantX = SafeParcelWriter.beginVariableData(out, 20293);
        // The id here must stay 2 to match ValueParcelCreator; otherwise the value is skipped and
        // reads back as 0.
        SafeParcelWriter.writeInt(out, 2, this.value);
        SafeParcelWriter.finishVariableData(out, plantX);
    }

    public ValueParcel(int loadstateCallback) {
        this.value = loadstateCallback;
    }
}
