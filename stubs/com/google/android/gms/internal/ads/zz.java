// Stand-in for the Google Mobile Ads SDK's signal-generator-creator binder interface (ISignalGeneratorCreator) (renamed internal class zz).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.WrappedObject;

public interface zz extends IInterface {
    wz o(WrappedObject context, vr adapterCreator) throws RemoteException;
}
