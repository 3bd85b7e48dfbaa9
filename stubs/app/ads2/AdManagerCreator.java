// Stand-in for the Google Mobile Ads SDK's local ad-manager creator. It would load the SDK's dynamite module; no such module exists here, so it creates nothing and the caller falls back.
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.vr;

public class AdManagerCreator {
    public AdManagerCreator() {
    }

    public Object createAdManager(Context context, AdSizeInfo adSize, String adUnitId, vr adapterCreator, int type) {
        return null;
    }
}
