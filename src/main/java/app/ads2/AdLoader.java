/*
 * Binder-facing contract for ad load notifications and status queries: two load callbacks, one
 * with an extra int, plus three getters, all of which may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoader extends IInterface {
    void onAdLoadedWithCode(AdContext adContext, int value) throws RemoteException;

    void onAdLoaded(AdContext adContext) throws RemoteException;

    String getAdRequestId() throws RemoteException;

    boolean hasAdContent() throws RemoteException;

    String getMediationAdapter() throws RemoteException;
}
