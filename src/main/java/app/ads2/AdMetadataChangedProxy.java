/*
 * Client-side proxy around a remote IBinder under the IOnAdMetadataChangedListener descriptor.
 * onAdMetadataChanged sends no arguments and passes code 1 to the inherited m along with j().
 */
package app.ads2;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jc;

public final class AdMetadataChangedProxy extends jc implements AdMetadataParcel {
    public AdMetadataChangedProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        m(j(), 1);
    }
}
