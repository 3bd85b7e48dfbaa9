// Stand-in for the Google Mobile Ads SDK's rewarded-ad binder stub (renamed internal class vx); subclasses
// supply the fifteen calls.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads2.AdContext;
import app.ads2.AdMetadataParcel;
import app.ads2.NativeAdInfo;
import wrappers.WrappedObject;

public abstract class vx extends kc {
    public vx() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    public abstract void O2(jy value);

    public abstract void D0(gy value);

    public abstract void q1(AdContext request, fy callback);

    public abstract void U(boolean value);

    public abstract void t1(WrappedObject wrapped, boolean value);

    public abstract void R2(zx callback);

    public abstract String getMediationAdapterClassName();

    public abstract Bundle getAdMetadata();

    public abstract boolean isLoaded();

    public abstract void x(WrappedObject wrapped);

    public abstract tx getRewardItem();

    public abstract NativeAdInfo getResponseInfo();

    public abstract void i3(AdMetadataParcel listener);

    public abstract void t2(AdContext request, fy callback);

    public abstract void q2(AdContext request);
}
