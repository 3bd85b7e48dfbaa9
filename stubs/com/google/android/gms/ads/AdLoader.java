// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoader (native ads): makes no network call. A
// load answers on the main thread (see StandInAds) with a blank placeholder native ad to the
// OnNativeAdLoadedListener (SignalCollector.ResultListener) and then onAdLoaded to the AdListener
// (k2.AdListener); a failing load answers onAdFailedToLoad to the AdListener only.
package com.google.android.gms.ads;

import android.content.Context;

import app.webengine.SignalCollector;
import com.google.android.gms.ads.nativead.PlaceholderNativeAd;
import k2.LoadAdError;
import k2.AdListener;
import kotlin.Unit;

public final class AdLoader {
    private final String adUnitId;
    private final SignalCollector.ResultListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(String adUnitId, SignalCollector.ResultListener nativeAdListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored; every load answers through StandInAds.
        StandInAds.answerLoad(() -> {
            PlaceholderNativeAd ad = new PlaceholderNativeAd(adUnitId, adListener);
            if (nativeAdListener != null) {
                nativeAdListener.onResult(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            return Unit.INSTANCE;
        }, message -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(StandInAds.ERROR_CODE_NO_FILL, message));
            }
            return Unit.INSTANCE;
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private SignalCollector.ResultListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context is ignored here; the SDK's Builder throws when it is null.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(SignalCollector.ResultListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeAdListener, adListener);
        }
    }
}
