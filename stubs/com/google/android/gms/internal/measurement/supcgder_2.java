// Stand-in for a scrambled Play services measurement helper (not served): ties a component to its
// pending timeout runnable (null when none is scheduled).
package com.google.android.gms.internal.measurement;

public final class supcgder_2 {
    public final Object wrwew;
    public Object fafasdf;

    public supcgder_2(Object component) {
        this.wrwew = component;
    }
}
