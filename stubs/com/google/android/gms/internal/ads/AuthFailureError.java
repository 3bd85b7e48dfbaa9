// Stand-in for the Volley AuthFailureError bundled in the Google Mobile Ads SDK (as an internal class).
package com.google.android.gms.internal.ads;

public class AuthFailureError extends Exception {
    public AuthFailureError(String message) {
        super(message);
    }
}
