// Stand-in for the Volley HurlStack bundled in the Google Mobile Ads SDK (as an internal class):
// performs a request over HttpURLConnection.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Performs one HttpURLConnection request and returns the whole body; unlike Volley's HurlStack,
 * the timeouts are a fixed 60 seconds rather than the request's own.
 */
public class HurlStack implements HttpStack {
    public static final int TIMEOUT_MILLIS = 60000;

    public HurlStack() {
    }

    @Override
    public byte[] perform(QueuedRequest request) throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            Map headers = request.getHeaders();
            if (headers != null) {
                for (Object key : headers.keySet()) {
                    connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
                }
            }
            byte[] body = request.getBody();
            if (request.method == 1 || body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body != null ? body : new byte[0]);
                out.close();
            }
            int code = connection.getResponseCode();
            // Volley's HurlStack returns a non-2xx response with its code instead of throwing.
            if (code < 200 || code > 299) {
                throw new IOException("Unexpected response code " + code + " for " + request.url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
