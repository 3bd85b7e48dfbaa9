/*
 * Binder proxy for a remote IAdLoaderBuilderCreator: createAdLoaderBuilder writes the wrapped
 * object, ad unit id and adapter creator, calls transaction 1 and returns the binder read from the
 * reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.vr;

import dynamic.WrappedObject;

public final class AdLoaderBuilderCreatorProxy extends jc {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    public final IBinder createAdLoaderBuilder(WrappedObject wrapper, String adUnitId, vr adapterCreator) {
        Parcel data = j();
        lc.writeStrongInterface(data, wrapper);
        data.writeString(adUnitId);
        lc.writeStrongInterface(data, adapterCreator);
        // Parcel fields must be written in the order the remote side reads them; the same constant
        // is also passed by SignalGenerator.
        data.writeInt(233012000);
        Parcel reply = k(data, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
