// Stand-in for the Volley Request base bundled in the Google Mobile Ads SDK (the source never names it):
// method, URL, headers and body, and where the response or error goes.
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class QueuedRequest {
    public final int method;
    public final String url;

    protected QueuedRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public abstract Map getHeaders() throws AuthFailureError;

    public abstract byte[] getBody();

    public abstract void deliverResponse(byte[] body);

    public abstract void deliverError(Exception error);
}
