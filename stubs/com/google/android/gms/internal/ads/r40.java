// Stand-in for the Google Mobile Ads SDK's main-thread action (renamed internal class r40).
package com.google.android.gms.internal.ads;

public interface r40 {
    void O();
}
