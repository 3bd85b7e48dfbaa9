// Stand-in for the Google Mobile Ads SDK's rewarded-ad load callback; onAdFailedToLoad(1) reports a failure (renamed internal class fy).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface fy {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
