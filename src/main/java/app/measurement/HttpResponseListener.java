/*
 * Callback for a finished HTTP request, with its URL, status, exception, body and headers.
 */
package app.measurement;

import java.util.Map;

public interface HttpResponseListener {
    void onResponse(String url, int statusCode, Throwable exception, byte[] body, Map headers);
}
