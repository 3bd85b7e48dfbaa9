// Stand-in for the Google Mobile Ads SDK's reward event: reward type and amount (renamed internal class ex).
package com.google.android.gms.internal.ads;

public class ex extends gx {
    public final String type;
    public final int amount;

    public ex(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
