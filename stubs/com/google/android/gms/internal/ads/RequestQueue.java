// Stand-in for the Volley RequestQueue bundled in the Google Mobile Ads SDK (as an internal class):
// one worker thread takes queued requests in order, answers GETs from the cache when it can, else runs them
// on the network stack and caches GET bodies.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
    public final DiskBasedCache cache;
    public final HttpStack network;
    private final BlockingQueue<QueuedRequest> pending = new LinkedBlockingQueue<>();
    private Thread worker;

    public RequestQueue(DiskBasedCache cache, HttpStack network) {
        this.cache = cache;
        this.network = network;
    }

    /** Starts the worker thread once. */
    public synchronized void start() {
        if (worker != null) {
            return;
        }
        // The worker delivers responses on its own thread, while Volley posts them to the main
        // thread.
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    QueuedRequest request;
                    try {
                        request = pending.take();
                    } catch (InterruptedException e) {
                        return;
                    }
                    process(request);
                }
            }
        }, "AdsRequestQueue");
        worker.setDaemon(true);
        worker.start();
    }

    /** Queues a request. */
    public void add(QueuedRequest request) {
        pending.add(request);
    }

    void process(QueuedRequest request) {
        boolean get = request.method == 0;
        if (get) {
            byte[] cached = cache.get(request.url);
            if (cached != null) {
                request.deliverResponse(cached);
                return;
            }
        }
        try {
            byte[] body = network.perform(request);
            if (get) {
                cache.put(request.url, body);
            }
            request.deliverResponse(body);
        } catch (Exception e) {
            request.deliverError(e);
        }
    }
}
