// Stand-in for the Google Mobile Ads SDK's reward item: type and amount (renamed internal class ly).
package com.google.android.gms.internal.ads;

public class ly {
    public final String type;
    public final int amount;

    public ly(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
