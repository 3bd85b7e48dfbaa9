// Stand-in for the Google Mobile Ads SDK's adapter-creator binder lookup (IAdapterCreator.Stub.asInterface) (renamed internal class ur).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class ur {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private ur() {
    }

    public static vr T3(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof vr) {
            return (vr) local;
        }
        return new Proxy(binder);
    }

    public static final class Proxy extends jc implements vr {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
