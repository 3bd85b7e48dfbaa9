/*
 * Binder proxy for the remote ILiteSdkInfo service: transaction 1 returns the lite SDK version as
 * a SdkVersionInfo parcelable, and transaction 2 returns the adapter creator binder as a vr.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vr;

public final class LiteSdkInfoProxy extends jc implements LiteSdkInfoService {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final vr getAdapterCreator() {
        Parcel reply = k(j(), 2);
        // The raw binder is turned into a vr by ur.T3 before the reply is recycled, since the
        // reply cannot be read afterwards.
        vr creator = ur.T3(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }

    @Override
    public final SdkVersionInfo getLiteSdkVersion() {
        Parcel reply = k(j(), 1);
        SdkVersionInfo version = (SdkVersionInfo) lc.createParcelable(reply, SdkVersionInfo.CREATOR);
        reply.recycle();
        return version;
    }
}
