// Stand-in for a scrambled Play services class (not served): tells whether the caller runs on the
// main thread, where flag suppliers must not run.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public class kg0 {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
