/*
 * Parcelable holding one String, written as field 15 inside a variable-length header.
 * StringParcelableCreator reads it back by matching 15 in each header's low 16 bits and skipping
 * other fields. It keeps the last match, or null if there is none.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.SafeParcelBase;

public final class StringParcelable extends SafeParcelBase {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();

    public final String value;

    public StringParcelable(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int start = androidx.lifecycle.SafeParcelWriter.beginVariableData(parcel, 20293);
        androidx.lifecycle.SafeParcelWriter.writeString(parcel, 15, this.value);
        androidx.lifecycle.SafeParcelWriter.finishVariableData(parcel, start);
    }

    // Not meant to be called; always fails.
    public StringParcelable() {
        throw null;
    }
}
