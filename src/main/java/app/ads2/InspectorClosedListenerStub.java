/*
 * Receiving side of IOnAdInspectorClosedListener. It decodes code-1 calls into a
 * ResponseInfoParcelable and passes it to onAdRequestResult, which subclasses implement.
 */
package app.ads2;

import android.os.Parcel;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

public abstract class InspectorClosedListenerStub extends kc implements AdRequestCallback {
    public InspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean S3(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, so the call is not treated as handled here.
        if (i != 1) {
            return false;
        }
        ResponseInfoParcelable result = (ResponseInfoParcelable) lc.createParcelable(parcel, ResponseInfoParcelable.CREATOR);
        lc.enforceNoDataAvail(parcel);
        onAdRequestResult(result);
        // The no-exception marker goes into the reply only after onAdRequestResult returns.
        parcel2.writeNoException();
        return true;
    }
}
