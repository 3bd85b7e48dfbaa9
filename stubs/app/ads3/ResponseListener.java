// Stand-in for the Google Mobile Ads SDK's Volley response listener that completes a request's future.
package app.ads3;

public class ResponseListener {
    public final String url;
    public final ResponseFuture future;

    public ResponseListener(String url, ResponseFuture future) {
        this.url = url;
        this.future = future;
    }

    public void onResponse(byte[] body) {
        future.onResponse(body);
    }
}
