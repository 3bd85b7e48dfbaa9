// Stand-in for the Google Mobile Ads SDK's native-ad-view delegate binder stub (renamed internal class cl);
// subclasses supply the nine calls.
package com.google.android.gms.internal.ads;

import wrappers.WrappedHandle;
import wrappers.WrappedObject;

public abstract class cl extends kc {
    public cl() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    public abstract void A0(WrappedObject wrapped);

    public abstract void G0(WrappedHandle handle, int value);

    public abstract void G3(WrappedObject wrapped);

    public abstract void L1(WrappedObject wrapped);

    public abstract void U0(WrappedObject wrapped, String value);

    public abstract WrappedObject getAssetView(String name);

    public abstract void W1(WrappedObject wrapped);

    public abstract void destroy();

    public abstract void e0(xk value);
}
