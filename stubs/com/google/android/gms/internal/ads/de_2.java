// Stand-in for the Google Mobile Ads SDK's ad-loader listener binder type (renamed internal class de_2).
package com.google.android.gms.internal.ads;

public interface de_2 {
    void q3(ae event);
}
