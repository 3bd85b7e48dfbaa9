// Stand-in for the Google Mobile Ads SDK's main-thread action (renamed internal class qt0).
package com.google.android.gms.internal.ads;

public interface qt0 {
    void run();
}
