// Stand-in for the Google Mobile Ads SDK's binder proxy base (renamed internal class jc): it writes the
// interface token, transacts with the remote binder and reads the reply's exception header. A
// RemoteException passes through unchanged even though the methods declare none.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class jc implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public jc(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with this interface's token. */
    public final Parcel j() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request and returns the reply, positioned after its exception header. */
    public final Parcel k(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw jc.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends the request and drops the reply. */
    public final void m(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw jc.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
