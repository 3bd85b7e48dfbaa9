package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.cafsftch_2;

import parcels.SafeParcelBase;

/**
 * Holds a single int written as field 2; CodeParcelCreator reads the same number.
 */
final public class CodeParcel extends SafeParcelBase {
    public static final Parcelable.Creator<CodeParcel> CREATOR = new CodeParcelCreator();
    public final int code;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Header must be closed by q with this position so the length is recorded.
        int plantX = cafsftch_2.i(out, 20293);
        cafsftch_2.a(out, 2, this.code);
        cafsftch_2.q(out, plantX);
    }

    public CodeParcel(int loadstateCallback) {
        this.code = loadstateCallback;
    }
}
