// Stand-in for a scrambled Play services measurement helper (not served): ties a component to its
// pending timeout runnable (null when none is scheduled).
package com.google.android.gms.internal.measurement;

public final class TimeoutTracker {
    public final Object component;
    public Object pendingTimeout;

    public TimeoutTracker(Object component) {
        this.component = component;
    }
}
