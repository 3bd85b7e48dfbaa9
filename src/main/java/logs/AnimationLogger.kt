/*
 * Writes warnings, with an optional throwable, to Logcat under the LOTTIE tag.
 */
package logs

import android.util.Log

object AnimationLogger {
    private const val TAG = "LOTTIE"

    @JvmStatic
    fun warning(message: String, exception: Throwable?) {
        Log.w(TAG, message, exception)
    }
}
