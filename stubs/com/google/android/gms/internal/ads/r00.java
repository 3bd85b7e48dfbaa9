// Stand-in for the Google Mobile Ads SDK's background executors (renamed internal class r00).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class r00 {
    public static final ExecutorService background = Executors.newCachedThreadPool(threads("AdsBackground"));
    public static final ExecutorService serial = Executors.newSingleThreadExecutor(threads("AdsSerial"));

    private r00() {
    }

    private static ThreadFactory threads(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, prefix + " #" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
