// Stand-in for the Volley network stack interface bundled in the Google Mobile Ads SDK (the source never
// names it): performs one request and returns the response body.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface HttpStack {
    byte[] perform(QueuedRequest request) throws IOException, AuthFailureError;
}
