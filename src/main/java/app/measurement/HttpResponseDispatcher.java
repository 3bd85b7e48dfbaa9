package app.measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Carries one finished HTTP result so the listener call can be posted to another thread as a
 * Runnable.
 */
public final class HttpResponseDispatcher
        implements Runnable
{
    
    public final HttpResponseListener listener;
    public final int              statusCode;
    public final Throwable        exception;
    public final byte[]           responseBody;
    public final String           url;
    public final Map              headers;

    /**
     * The listener is passed to validation.Preconditions.checkNotNull before being stored; the
     * other arguments may be null, such as exception when the request succeeded.
     */
    public HttpResponseDispatcher(String url, HttpResponseListener listener, int statusCode, IOException exception, byte[] responseBody, Map headers) {
        validation.Preconditions.checkNotNull(listener);
        this.listener     = listener;
        this.statusCode   = statusCode;
        this.exception    = exception;
        this.responseBody = responseBody;
        this.url          = url;
        this.headers      = headers;
    }
    
    @Override
    public final void run() {
        // Forwards the stored values as they are; the listener decides how to use status, error
        // and body.
        listener.onResponse(url, statusCode, exception, responseBody, headers);
    }
    
}
