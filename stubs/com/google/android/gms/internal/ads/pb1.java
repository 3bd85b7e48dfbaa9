// Stand-in for the Google Mobile Ads SDK's main-thread action (renamed internal class pb1).
package com.google.android.gms.internal.ads;

public interface pb1 {
    void run();
}
