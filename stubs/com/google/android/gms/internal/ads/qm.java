// Stand-in for the Google Mobile Ads SDK's client-side creator held by the client pipeline (renamed internal class qm).
package com.google.android.gms.internal.ads;

public class qm {
    public qm() {
    }
}
