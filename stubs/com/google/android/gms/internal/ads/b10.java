// Stand-in for the Google Mobile Ads SDK's failure to load a dynamite module (renamed internal class b10).
package com.google.android.gms.internal.ads;

public class b10 extends Exception {
    public b10(Exception cause) {
        super(cause);
    }
}
