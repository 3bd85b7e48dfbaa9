// Stand-in for the Google Mobile Ads SDK's metadata listener binder interface (IOnAdMetadataChangedListener).
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataParcel extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
