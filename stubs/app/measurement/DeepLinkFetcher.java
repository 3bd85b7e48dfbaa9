// Stand-in for Firebase measurement's network component that fetches the deferred deep link: it keeps when
// the last fetch started and the last answer.
package app.measurement;

import base.BaseComponent;

public final class DeepLinkFetcher extends BaseComponent {
    public long startedAt;
    public volatile int lastResponseCode;
    public volatile byte[] lastResponse;
    public volatile Exception lastError;

    public DeepLinkFetcher(AppMeasurement measurement) {
        super(measurement);
    }

    /** Fetches run on the measurement worker. */
    public void ensureReady() {
        checkThread();
    }

    public void markStarted() {
        startedAt = System.currentTimeMillis();
    }
}
