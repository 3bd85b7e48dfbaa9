/*
 * Builds a request parcel for a remote IAdManagerCreator and returns the IBinder read back from
 * the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.vr;

import app.dynamic.Wrapper;

public final class AdManagerCreatorProxy extends jc {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(Wrapper wrapper, AdSizeInfo adSize, String str, vr vrVar, int i) {
        Parcel data = j();
        lc.writeStrongInterface(data, wrapper);
        lc.writeParcelable(data, adSize);
        data.writeString(str);
        lc.writeStrongInterface(data, vrVar);
        // This fixed int sits between the second interface argument and i, so the receiver must
        // read the fields in exactly this order.
        data.writeInt(233012000);
        data.writeInt(i);
        Parcel reply = k(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before recycle(), because the reply parcel must not be used after it
        // is recycled.
        reply.recycle();
        return readStrongBinder;
    }
}
