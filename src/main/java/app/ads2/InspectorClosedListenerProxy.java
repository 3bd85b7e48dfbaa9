/*
 * Writes a ResponseInfoParcelable as a parcelable with call code 1 for the
 * IOnAdInspectorClosedListener behind the IBinder given at construction.
 * InspectorClosedListenerStub.S3 reads it back in the same form.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;

public final class InspectorClosedListenerProxy extends jc implements AdRequestCallback {
    public InspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdRequestResult(ResponseInfoParcelable adErrorParcel) {
        Parcel data = j();
        lc.writeParcelable(data, adErrorParcel);
        m(data, 1);
    }
}
