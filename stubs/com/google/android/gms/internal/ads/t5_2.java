// Stand-in for the Volley AuthFailureError bundled in the Google Mobile Ads SDK (renamed internal class t5_2).
package com.google.android.gms.internal.ads;

public class t5_2 extends Exception {
    public t5_2(String message) {
        super(message);
    }
}
