// Stand-in for the Google Mobile Ads SDK's reward event: reward type and amount (renamed internal class ex).
package com.google.android.gms.internal.ads;

public class ex extends gx {
    public final String clavxgss;
    public final int cobdfdnst;

    public ex(String clavxgss, int cobdfdnst) {
        this.clavxgss = clavxgss;
        this.cobdfdnst = cobdfdnst;
    }
}
