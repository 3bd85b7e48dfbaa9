// Stand-in for the Google Mobile Ads SDK's ad-loader binder interface as the banner delegate sees it: the
// IAdLoader call plus the IAdManager calls, which an IAdLoader proxy has no transaction for and so ignores.
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdLoaderListener;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.xc;
import com.google.android.gms.internal.ads.yi;

import app.dynamic.WrapperHandle;
import app.remote.RemoteHandle;

public interface AdLoaderCallback extends AdLoaderApi {
    void onAdLoaded(AdContext adContext);

    default void setAppEventListener(AdEventListenerStub listener) throws RemoteException {
    }

    default void setCustomRenderListener(xc listener) throws RemoteException {
    }

    default void setAdListener(AdEventListener listener) throws RemoteException {
    }

    default void setAdMetadataListener(OnPaidEventListener listener) throws RemoteException {
    }

    default RemoteHandle getAdFrame() throws RemoteException {
        return null;
    }

    default void setAdSize(AdSizeInfo adSize) throws RemoteException {
    }

    /**
     * In this stub the remaining manager calls do nothing, and the getters give null, false or an
     * empty Bundle rather than any real state.
     */
    @Override default void cancelLoad() { }
    @Override default void destroy() { }
    @Override default void destroyNow() { }
    @Override default AppEventListener getAppEventListener() { return null; }
    @Override default AdSizeInfo getAdListener() { return null; }
    @Override default AdResponse getAdResponse() { return null; }
    @Override default String getAdUnitId() { return null; }
    @Override default WrapperHandle getAdSizeWrapper() { return null; }
    @Override default String getAdUnitPath() { return null; }
    @Override default Bundle getMediationExtras() { return new Bundle(); }
    @Override default String getMediationAdapterClassName() { return null; }
    @Override default NativeAdInfo getNativeAdInfo() { return null; }
    @Override default OnPaidEventListener getOnPaidEventListener() { return null; }
    @Override default void setAdRequest(AdContext adRequestParcel) { }
    @Override default void setAdRequestConfig(AdRequestConfig adRequestConfig) { }
    @Override default void setAdSizeWrapper(WrapperHandle adSizeWrapper) { }
    @Override default boolean isLoading() { return false; }
    @Override default void setAdMetadataListener(AdMetadataParcel adMetadataListener) { }
    @Override default boolean isReady() { return false; }
    @Override default void showVideo() { }
    @Override default void stopLoading() { }
    @Override default void setAdListener(AdSizeInfo adSizeParcel) { }
    @Override default void setAdLoaderListener(AdLoaderListener adLoaderListener) { }
    @Override default void setAdRequestCallback(AdRequestListener adRequestListener) { }
    @Override default void setAdEventListener(AppEventListener appEventListener) { }
    @Override default void stopAdLoading() { }
    @Override default void setOnCustomRenderedAdListener(ValueParcel valueParcel) { }
    @Override default void setManualImpressionsEnabled(boolean z) { }
    @Override default void loadAdWithListener(AdContext adContext, AdLoadListener adLoadListener) { }
    @Override default void setVideoOptions(yi videoOptions) { }
    @Override default void refresh() { }
    @Override default void recordImpression() { }
    @Override default void destroyCurrentAd() { }
    @Override default void pause() { }
    @Override default void setMediaContent(kx mediaContent) { }
    @Override default void setNativeAdOptions(NativeAdOptions nativeAdOptions) { }
    @Override default void resume() { }
    @Override default void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) { }
    @Override default void setImmersiveMode(boolean z) { }
    /**
     * In this stub loadAd fetches nothing: it hands the request straight to onAdLoaded on the
     * calling thread and reports true, where the SDK's ad manager starts an asynchronous load.
     */
    @Override default boolean loadAd(AdContext adContext) { onAdLoaded(adContext); return true; }
}
