/*
 * Ad-loader task that produces a signal generator for a context and adapter creator.
 * createRemoteAd asks a RemoteAdFactory for one directly, while createAdInstance loads the signal
 * generator creator from a dynamic module through c10, wraps its binder and asks it for a
 * generator; handleFallback yields null. Both create paths pass the context wrapped in a
 * WrappedObject.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b10;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.ads.zz;

import dynamic.WrappedObject;

public final class SignalGenerator extends AdLoaderTask {
    public final Context context;
    public final vr creator;

    public SignalGenerator(Context context, sr adapterCreator) {
        this.context = context;
        this.creator = adapterCreator;
    }

    @Override
    public final Object handleFallback() {
        return null;
    }

    @Override
    public final Object createRemoteAd(RemoteAdFactory api) {
        return api.createSignalGenerator(new WrappedObject<>(this.context), this.creator, 233012000);
    }

    @Override
    public final Object createAdInstance() {
        Context context = this.context;
        WrappedObject wrapper = new WrappedObject<>(context);
        wz generator = null;
        try {
            zz generatorCreator;
            try {
                // A null binder leaves generatorCreator null, so the call to o below throws
                // NullPointerException, which is caught and null is returned.
                IBinder binder = c10.of(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
                int ignored = yz.version;
                if (binder == null) {
                    generatorCreator = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    // queryLocalInterface returns the object itself when it lives in this process
                    // with that descriptor; otherwise the binder is wrapped in xz.
                    generatorCreator = queryLocalInterface instanceof zz ? (zz) queryLocalInterface : new xz(binder);
                }
            } catch (Exception e) {
                // Any failure while loading the module becomes b10, which the outer catch absorbs.
                throw new b10(e);
            }
            generator = generatorCreator.o(wrapper, this.creator);
        } catch (b10 | RemoteException | NullPointerException e) {
            // Module missing or the remote call failed: no generator is returned.
        }
        // Null when the module, the creator or the remote call failed, so callers must handle a
        // null result.
        return generator;
    }
}
