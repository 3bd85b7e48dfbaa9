// Stand-in for the Google Mobile Ads SDK's no-argument callback interface (renamed internal class x21).
package com.google.android.gms.internal.ads;

public interface x21 {
    void run();
}
