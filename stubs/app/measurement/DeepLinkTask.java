// Stand-in for Firebase measurement's deferred-deep-link request: a GET of the URL whose answer is kept by
// the fetcher before the callback runs.
package app.measurement;

import com.google.android.gms.internal.ads.w11;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DeepLinkTask implements Runnable {
    public static final int TIMEOUT_MILLIS = 60000;

    public final DeepLinkFetcher fetcher;
    public final String appId;
    public final URL url;
    public final w11 callback;

    public DeepLinkTask(DeepLinkFetcher fetcher, String appId, URL url, w11 callback) {
        this.fetcher = fetcher;
        this.appId = appId;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            fetcher.lastResponseCode = connection.getResponseCode();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            in.close();
            fetcher.lastResponse = body.toByteArray();
            fetcher.lastError = null;
        } catch (Exception e) {
            fetcher.lastError = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.run();
    }
}
