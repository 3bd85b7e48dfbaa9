// Stand-in for a Google Mobile Ads native ad as the serving side hands it out: a blank placeholder (no
// texts, images or media) on the nu native-ad stand-in. Its impression, recorded by NativeAdView, is
// reported to the AdListener and as a paid event worth 0 micros to the listener set with setListener.
package com.google.android.gms.ads.nativead;

import adsdk.PaidValue;
import com.google.android.gms.internal.ads.nu;
import k2.AdListener;

public final class PlaceholderNativeAd extends nu {
    private final AdListener adListener;
    private boolean impressionRecorded;

    public PlaceholderNativeAd(String adUnitId, AdListener adListener) {
        super(null, null, adUnitId, null, null, null, null, null);
        this.adListener = adListener;
    }

    /** Counts the first display of the ad: one impression and one paid event. */
    public void recordImpression() {
        if (impressionRecorded || destroyed) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (listener != null) {
            listener.onPaidEvent(new PaidValue(0, "USD", 0L));
        }
    }
}
