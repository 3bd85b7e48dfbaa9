/*
 * Ad-loader callback for the lightweight SDK path: it reports no request id, mediation adapter or
 * content, and each load callback logs that Google Play services is missing or outdated, then
 * schedules a failure notice.
 */
package app.ads2;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.u00;

public final class LightweightSdkCallback extends AdLoaderStub {
    public final LiteAdLoader loader;

    public LightweightSdkCallback(LiteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final String getAdRequestId() {
        return null;
    }

    @Override
    public final String getMediationAdapter() {
        return null;
    }

    @Override
    public final boolean hasAdContent() {
        return false;
    }

    @Override
    public final void onAdLoaded(AdContext request) {
        onAdLoadedWithCode(request, 1);
    }

    @Override
    public final void onAdLoadedWithCode(AdContext request, int code) {
        a10.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // EventRunnable code 0 later calls onAdFailedToLoad(1) on the loader's listener from the
        // main handler.
        u00.mainHandler.post(new EventRunnable(0, this));
    }
}
