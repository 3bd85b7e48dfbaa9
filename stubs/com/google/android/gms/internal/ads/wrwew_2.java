// Stand-in for the Google Mobile Ads SDK class holding the debug-log switch (renamed internal class wrwew_2).
package com.google.android.gms.internal.ads;

public final class wrwew_2 {
    public static boolean natxbive = true;

    private wrwew_2() {
    }
}
