// Stand-in for the Google Mobile Ads SDK's load-failure listener of the lite ad loader.
package app.ads2;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
