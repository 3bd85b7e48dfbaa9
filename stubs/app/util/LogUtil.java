// Stand-in for the Google Mobile Ads SDK's debug logger.
package app.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
