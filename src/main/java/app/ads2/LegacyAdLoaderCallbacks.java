/*
 * Subclass of vx whose two load entry points, q1 and t2, report failure instead of loading. Each
 * one passes a fixed message to a10.error and posts a MainThreadTask of type 0 to u00.mainHandler,
 * which later calls onAdFailedToLoad(1) on the fy callback. Every other method is empty or returns
 * a fixed value: an empty string, a new empty Bundle, false or null.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.zx;

import wrappers.WrappedObject;

final public class LegacyAdLoaderCallbacks extends vx {
    @Override
    public final void O2(jy googleParameter) {
    }

    @Override
    public final void D0(gy googleParameter) {
    }

    @Override
    public final void q1(AdContext request, fy callback) {
        a10.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Failure is delivered by posting rather than calling the callback here, so
        // onAdFailedToLoad runs after q1 returns. A null callback is tolerated because type 0
        // checks for it.
        u00.mainHandler.post(new MainThreadTask(0, callback));
    }

    @Override
    public final void U(boolean value) {
    }

    @Override
    public final void t1(WrappedObject errMsg, boolean delay) {
    }

    @Override
    public final void R2(zx callback) {
    }

    @Override
    public final String getMediationAdapterClassName() {
        return "";
    }

    @Override
    public final Bundle getAdMetadata() {
        // A fresh Bundle on each call, so a caller that modifies it affects no one else.
        return new Bundle();
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void x(WrappedObject loadstateCallback) {
    }

    @Override
    public final tx getRewardItem() {
        // Callers always receive null here and from getResponseInfo.
        return null;
    }

    @Override
    public final NativeAdInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void i3(AdMetadataParcel serverCode) {
    }

    @Override
    public final void t2(AdContext request, fy callback) {
        a10.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same failure path as q1, with the same message and the same posted type 0 task.
        u00.mainHandler.post(new MainThreadTask(0, callback));
    }

    @Override
    public final void q2(AdContext request) {
    }
}
