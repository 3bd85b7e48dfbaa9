// Stand-in for the Google Mobile Ads SDK's response-info binder proxy, sending one call per NativeAdInfo
// method (codes 1 to 6 in the interface's order).
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jc;

import java.util.List;

public final class NativeAdInfoProxy extends jc implements NativeAdInfo {
    public NativeAdInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public List getImages() {
        Parcel reply = k(j(), 1);
        List images = reply.readArrayList(NativeAdInfoProxy.class.getClassLoader());
        reply.recycle();
        return images;
    }

    @Override
    public VideoControllerApi getVideoController() {
        // This stub reads the returned binder and drops it, always giving null, where an AIDL
        // proxy would wrap the binder in an interface.
        Parcel reply = k(j(), 2);
        reply.readStrongBinder();
        reply.recycle();
        return null;
    }

    @Override
    public Bundle getExtras() {
        Parcel reply = k(j(), 3);
        Bundle extras = reply.readBundle(NativeAdInfoProxy.class.getClassLoader());
        reply.recycle();
        return extras;
    }

    @Override
    public String getBody() {
        return readString(4);
    }

    @Override
    public String getHeadline() {
        return readString(5);
    }

    @Override
    public String getCallToAction() {
        return readString(6);
    }

    private String readString(int code) {
        Parcel reply = k(j(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
