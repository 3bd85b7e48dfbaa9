// Stand-in for the Google Mobile Ads SDK's ResponseInfo, wrapping the response-info binder.
package app.ads;

import app.ads2.NativeAdInfo;

public class NativeAdInfoWrapper {
    public final NativeAdInfo info;

    public NativeAdInfoWrapper(NativeAdInfo info) {
        this.info = info;
    }
}
