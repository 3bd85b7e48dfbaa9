// Stand-in for a scrambled Play services Binder stub base (not served): checks the interface token
// and hands each call to j(code, data, reply).
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder {
    public final String descriptor;

    public BaseStub(String descriptor) {
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return j(code, data, reply);
    }

    public boolean j(int code, Parcel data, Parcel reply) {
        return false;
    }
}
