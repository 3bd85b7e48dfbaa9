// Stand-in for the Google Mobile Ads SDK's delayed JavaScript-engine load check: hands the load context to its listener (renamed internal class mq).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class mq implements Runnable {
    public final long startTime;
    public final fq listener;
    public final vq metadata;
    public final wq config;
    public final ArrayList latencies;

    public mq(long startTime, fq listener, vq metadata, wq config, ArrayList latencies) {
        this.startTime = startTime;
        this.listener = listener;
        this.metadata = metadata;
        this.config = config;
        this.latencies = latencies;
    }

    @Override
    public void run() {
        listener.onEngineLoadCheck(startTime, metadata, config, latencies);
    }
}
