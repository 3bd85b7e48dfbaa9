// Stand-in for the Google Mobile Ads SDK's remote-creator task: it creates an object locally or through the
// client API, in the order asked, and takes the fallback when both give nothing.
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.a10;

public abstract class AdLoaderTask {
    /** The SDK's client API when one is connected; none is in this build. */
    public static RemoteAdFactory clientApi;

    public AdLoaderTask() {
    }

    public abstract Object createAdInstance();

    public abstract Object createRemoteAd(RemoteAdFactory remoteAdFactory);

    public abstract Object handleFallback();

    public final Object execute(Context context, boolean remoteFirst) {
        Object result = remoteFirst ? fromRemote() : fromLocal();
        if (result == null) {
            result = remoteFirst ? fromLocal() : fromRemote();
        }
        return result != null ? result : handleFallback();
    }

    private Object fromLocal() {
        try {
            return createAdInstance();
        } catch (RuntimeException e) {
            a10.warn("Cannot create the object locally.", e);
            return null;
        }
    }

    private Object fromRemote() {
        RemoteAdFactory api = clientApi;
        if (api == null) {
            return null;
        }
        try {
            return createRemoteAd(api);
        } catch (RuntimeException e) {
            a10.warn("Cannot create the object through the client API.", e);
            return null;
        }
    }
}
