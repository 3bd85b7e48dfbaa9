// Stand-in for the Google Mobile Ads SDK's signal-generator-creator binder proxy; call 1 returns the generator's binder (renamed internal class xz).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.WrappedObject;

public class xz extends jc implements zz {
    public xz(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public wz o(WrappedObject context, vr adapterCreator) {
        Parcel data = j();
        lc.writeStrongInterface(data, context);
        lc.writeStrongInterface(data, adapterCreator);
        data.writeInt(233012000);
        Parcel reply = k(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new wz(binder);
    }
}
