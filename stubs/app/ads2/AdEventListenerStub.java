// Stand-in for the Google Mobile Ads SDK's IAppEventListener binder stub: call 1 carries an app event's
// name and data.
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

public final class AdEventListenerStub extends kc {
    public final AppEventListener listener;

    public AdEventListenerStub(AppEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public boolean S3(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        String name = data.readString();
        String value = data.readString();
        lc.enforceNoDataAvail(data);
        listener.onAppEvent(name, value);
        reply.writeNoException();
        return true;
    }
}
