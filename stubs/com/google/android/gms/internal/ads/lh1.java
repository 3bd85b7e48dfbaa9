// Stand-in for the Google Mobile Ads SDK's holder of a deferred action (renamed internal class lh1).
package com.google.android.gms.internal.ads;

public class lh1 {
    public final Action action;

    public lh1(Action action) {
        this.action = action;
    }
}
