// Stand-in for the Google Mobile Ads SDK's main-thread handler holder (renamed internal class u00).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class u00 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public u00() {
    }
}
