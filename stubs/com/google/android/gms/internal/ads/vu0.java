// Stand-in for the Google Mobile Ads SDK's main-thread action (renamed internal class vu0).
package com.google.android.gms.internal.ads;

public interface vu0 {
    void run();
}
