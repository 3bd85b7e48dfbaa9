// Stand-in for the Google Mobile Ads SDK's pending result that a main-thread task completes with true (renamed internal class ne0).
package com.google.android.gms.internal.ads;

public class ne0 {
    public final SettableResult result = new SettableResult();
}
