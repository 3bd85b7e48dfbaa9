/*
 * Wraps a Bundle so it can travel as a safe parcel and be iterated. When written, a copy of the
 * bundle goes into field 2 of a variable-length block.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.z42;

import java.util.Iterator;

import parcels.SafeParcelBase;

public final class ParcelableValue extends SafeParcelBase implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableValueCreator();

    public final Bundle bundle;

    @Override
    public final Iterator<String> iterator() {
        return new z42(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishVariableData, so the block's length
        // can be filled in after the bundle is written.
        int headerPosition = androidx.lifecycle.SafeParcelWriter.beginVariableData(parcel, 20293);
        androidx.lifecycle.SafeParcelWriter.writeBundle(parcel, 2, getBundle());
        androidx.lifecycle.SafeParcelWriter.finishVariableData(parcel, headerPosition);
    }

    public final Bundle getBundle() {
        return new Bundle(this.bundle);
    }

    /**
     * Bundle.getDouble returns 0.0 when there is no "value" key, so this method never returns
     * null.
     */
    public final Double getDoubleValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public ParcelableValue(Bundle bundle) {
        this.bundle = bundle;
    }
}
