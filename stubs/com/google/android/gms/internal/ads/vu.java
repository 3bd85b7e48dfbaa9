// Stand-in for the Google Mobile Ads SDK's client-side creator held by the client pipeline (renamed internal class vu).
package com.google.android.gms.internal.ads;

public class vu {
    public vu() {
    }
}
