// Stand-in for Google Mobile Ads com.google.android.gms.ads.nativead.NativeAdView: the frame a native ad is
// shown in. The placeholder ad has nothing to draw; setting it records its impression on the main thread.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.webengine.SignalCollector;

public final class NativeAdView extends FrameLayout {
    private SignalCollector nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public SignalCollector getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(SignalCollector ad) {
        nativeAd = ad;
        if (ad instanceof PlaceholderNativeAd) {
            new Handler(Looper.getMainLooper()).post(((PlaceholderNativeAd) ad)::recordImpression);
        }
    }
}
