// Stand-in for the Google Mobile Ads SDK's IOnPaidEventListener binder stub: call 1 delivers a paid event,
// call 2 asks whether a listener is attached.
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

public abstract class OnPaidEventListenerStub extends kc implements OnPaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public abstract void onPaidEvent(PaidEventParcel event);

    public abstract boolean isListenerNull();

    @Override
    public boolean S3(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            PaidEventParcel event = (PaidEventParcel) lc.createParcelable(data, PaidEventParcel.CREATOR);
            lc.enforceNoDataAvail(data);
            onPaidEvent(event);
            reply.writeNoException();
            return true;
        }
        if (code == 2) {
            boolean listenerNull = isListenerNull();
            reply.writeNoException();
            reply.writeInt(listenerNull ? 1 : 0);
            return true;
        }
        return false;
    }
}
