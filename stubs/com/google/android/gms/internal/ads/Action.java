// Stand-in for the Google Mobile Ads SDK's no-argument action (the source never names its type).
package com.google.android.gms.internal.ads;

public interface Action {
    void run();
}
