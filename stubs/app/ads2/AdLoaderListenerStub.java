// Stand-in for the Google Mobile Ads SDK's IAdListener binder stub that relays the ad manager's events to
// the banner delegate's listener: 1 closed, 2 failed (error parcel), 3 opened, 4 loaded, 5 clicked,
// 6 impression.
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.AdLoaderListener;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

public final class AdLoaderListenerStub extends kc implements AdLoaderListener {
    public final DelegatingAdListener listener;

    public AdLoaderListenerStub(DelegatingAdListener listener) {
        super("com.google.android.gms.ads.internal.client.IAdListener");
        this.listener = listener;
    }

    @Override
    public void q3(ae event) {
    }

    @Override
    public boolean S3(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                listener.onClosed();
                break;
            case 2:
                ResponseInfoParcelable error = (ResponseInfoParcelable) lc.createParcelable(data, ResponseInfoParcelable.CREATOR);
                lc.enforceNoDataAvail(data);
                listener.onLoadFailed(error.toLoadFailure());
                break;
            case 3:
                listener.onOpened();
                break;
            case 4:
                listener.onLoaded();
                break;
            case 5:
                listener.onClicked();
                break;
            case 6:
                listener.onImpression();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
