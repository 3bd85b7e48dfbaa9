// Stand-in for the Google Mobile Ads SDK's background action (renamed internal class xu0).
package com.google.android.gms.internal.ads;

public interface xu0 {
    void run();
}
