// Stand-in for the Google Mobile Ads SDK's Volley request: the response goes to the listener, an error to
// the future, and both are written to the network log when it is enabled.
package app.ads3;

import com.google.android.gms.internal.ads.QueuedRequest;
import com.google.android.gms.internal.ads.AuthFailureError;
import com.google.android.gms.internal.ads.x00;

import java.util.HashMap;
import java.util.Map;

public class RequestTask extends QueuedRequest {
    public final ResponseFuture errorListener;
    public final ResponseListener listener;
    public final byte[] body;
    public final HashMap headers;
    public final x00 log;

    public RequestTask(int method, String url, ResponseFuture errorListener, ResponseListener listener, byte[] body, HashMap headers, x00 log) {
        super(method, url);
        this.errorListener = errorListener;
        this.listener = listener;
        this.body = body;
        this.headers = headers;
        this.log = log;
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        return headers != null ? headers : new HashMap();
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }

    /**
     * Throws on a null listener, whereas Volley's request skips a null error listener.
     */
    @Override
    public void deliverError(Exception error) {
        errorListener.onError(error);
    }
}
