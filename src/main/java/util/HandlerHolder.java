package util;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's shared main-thread handler. Created when the class loads, so callers that only post
 * through it (without creating it first) still reach the main looper.
 */
public final class HandlerHolder {
    /**
     * Not final: anything assigned here receives every later post made through the holder.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
