// Stand-in for the Google Mobile Ads SDK's settable future held by ne0 (the source never names its type).
package com.google.android.gms.internal.ads;

public class SettableResult {
    private boolean done;
    private Object value;

    public synchronized boolean isDone() {
        return done;
    }

    /** Sets the value once; later calls are ignored. */
    public synchronized void set(Object value) {
        if (!done) {
            this.value = value;
            done = true;
        }
    }

    public synchronized Object get() {
        return value;
    }
}
