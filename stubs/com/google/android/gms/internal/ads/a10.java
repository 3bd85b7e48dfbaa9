// Stand-in for the Google Mobile Ads SDK's client logger (renamed internal class a10).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class a10 {
    public static final String TAG = "Ads";

    private a10() {
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
