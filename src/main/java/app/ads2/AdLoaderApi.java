/*
 * Declares, as an Android IInterface, the calls that can be made on an ad loader object. Some are
 * setters that take listener, request, size and option objects. Others are getters that return
 * those objects, the last AdResponse and the ad unit strings. The rest are control calls that take
 * no arguments.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.AdLoaderListener;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.yi;

import app.dynamic.WrapperHandle;

public interface AdLoaderApi extends IInterface {
    void cancelLoad();

    void destroy();

    void destroyNow();

    AppEventListener getAppEventListener();

    /**
     * Returns an AdSizeInfo, the same type that setAdListener takes.
     */
    AdSizeInfo getAdListener();

    /**
     * DelegatingAdListener reads this after each load success or failure and stores the result, or
     * null, in the container's AdResponseHolder.
     */
    AdResponse getAdResponse();

    String getAdUnitId();

    WrapperHandle getAdSizeWrapper();

    String getAdUnitPath();

    Bundle getMediationExtras();

    String getMediationAdapterClassName();

    NativeAdInfo getNativeAdInfo();

    OnPaidEventListener getOnPaidEventListener();

    void setAdRequest(AdContext adRequestParcel);

    void setAdRequestConfig(AdRequestConfig adRequestConfig);

    void setAdSizeWrapper(WrapperHandle adSizeWrapper);

    boolean isLoading();

    void setAdMetadataListener(AdMetadataParcel adMetadataListener);

    boolean isReady();

    void showVideo();

    void stopLoading();

    void setAdListener(AdSizeInfo adSizeParcel);

    void setAdLoaderListener(AdLoaderListener adLoaderListener);

    void setAdRequestCallback(AdRequestListener adRequestListener);

    void setAdEventListener(AppEventListener appEventListener);

    void stopAdLoading();

    void setOnCustomRenderedAdListener(ValueParcel valueParcel);

    void setManualImpressionsEnabled(boolean z);

    void loadAdWithListener(AdContext adContext, AdLoadListener adLoadListener);

    void setVideoOptions(yi videoOptions);

    void refresh();

    void recordImpression();

    void destroyCurrentAd();

    void pause();

    void setMediaContent(kx mediaContent);

    void setNativeAdOptions(NativeAdOptions nativeAdOptions);

    void resume();

    void setOnPaidEventListener(OnPaidEventListener onPaidEventListener);

    void setImmersiveMode(boolean z);

    /**
     * Unlike loadAdWithListener, this variant takes no load listener and returns a boolean.
     */
    boolean loadAd(AdContext adContext);
}
