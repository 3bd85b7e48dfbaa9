// Stand-in for the Google Mobile Ads SDK's reward callback (renamed internal class zx).
package com.google.android.gms.internal.ads;

public interface zx {
    void h3(ly rewardItem);
}
