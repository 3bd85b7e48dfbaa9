/*
 * Binder proxy that forwards ad-load callbacks to a remote IAdLoadCallback: onAdDismissed sends
 * transaction 1 with no arguments added, and onAdError sends transaction 2 carrying the error
 * parcelable.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;

public final class AdLoadCallbackProxy extends jc implements AdEventCallbacks {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdDismissed() {
        m(j(), 1);
    }

    @Override
    public final void onAdError(ResponseInfoParcelable error) {
        Parcel data = j();
        lc.writeParcelable(data, error);
        m(data, 2);
    }
}
