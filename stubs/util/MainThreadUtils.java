// Stand-in for the Google Mobile Ads SDK's main-thread handler holder.
package util;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadUtils() {
    }
}
