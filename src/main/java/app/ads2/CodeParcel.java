/*
 * Parcelable wrapping one int. It is written as field id 2 inside a SafeParcel header and read
 * back by CodeParcelCreator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SafeParcelWriter;

import parcels.SafeParcelBase;

final public class CodeParcel extends SafeParcelBase {
    public static final Parcelable.Creator<CodeParcel> CREATOR = new CodeParcelCreator();
    public final int code;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Header must be closed by finishVariableData with this position so the length is recorded.
        int plantX = SafeParcelWriter.beginVariableData(out, 20293);
        // Field id 2 is the only one CodeParcelCreator recognises; changing it here means the
        // value reads back as 0.
        SafeParcelWriter.writeInt(out, 2, this.code);
        SafeParcelWriter.finishVariableData(out, plantX);
    }

    public CodeParcel(int loadstateCallback) {
        this.code = loadstateCallback;
    }
}
