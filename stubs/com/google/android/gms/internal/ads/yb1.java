// Stand-in for the Google Mobile Ads SDK's engine session: its current callback and the payload to hand over (renamed internal class yb1).
package com.google.android.gms.internal.ads;

public class yb1 {
    public to0 callback;
    public Object payload;
}
