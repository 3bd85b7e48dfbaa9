// Stand-in for the Google Mobile Ads SDK's ad-loader listener binder type (as an internal class).
package com.google.android.gms.internal.ads;

public interface AdLoaderListener {
    void q3(ae event);
}
