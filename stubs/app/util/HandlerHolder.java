// Stand-in for the Google Mobile Ads SDK's main-thread handler holder.
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
