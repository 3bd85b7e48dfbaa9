/*
 * Writes an AdContext as a parcelable into a request parcel for the IBinder given at construction,
 * under the IAdLoader descriptor and with call code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;

public final class AdLoaderProxy extends jc implements AdLoaderCallback {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void onAdLoaded(AdContext adContext) {
        Parcel data = j();
        lc.writeParcelable(data, adContext);
        m(data, 1);
    }
}
