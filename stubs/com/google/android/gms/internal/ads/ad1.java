// Stand-in for the Google Mobile Ads SDK's visibility registry: the last visibility state set for each target (renamed internal class ad1).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.WeakHashMap;

public final class ad1 {
    public static final Map<Object, Boolean> states = new WeakHashMap<>();

    private ad1() {
    }

    public static void setVisible(Object target, boolean visible) {
        synchronized (states) {
            states.put(target, visible);
        }
    }
}
