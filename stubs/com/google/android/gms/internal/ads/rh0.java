// Stand-in for the Google Mobile Ads SDK's ad-event listener (renamed internal class rh0).
package com.google.android.gms.internal.ads;

public interface rh0 {
    void n(qg0 event);
}
