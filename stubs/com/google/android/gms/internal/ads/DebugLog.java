// Stand-in for the Google Mobile Ads SDK class holding the debug-log switch (as an internal class).
package com.google.android.gms.internal.ads;

public final class DebugLog {
    public static boolean enabled = true;

    private DebugLog() {
    }
}
