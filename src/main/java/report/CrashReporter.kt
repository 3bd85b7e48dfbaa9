package report

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Default handler for uncaught exceptions: records the crash, then hands it on to the handler that
 * was the default before this one was installed.
 */
class CrashReporter private constructor(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "uncaught exception in ${thread.name}", throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // With no previous handler, the crash is only logged and recorded.
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        private const val TAG = "CrashReporter"

        /**
         * The previous default is read on first access. Reading it before installing keeps the
         * chain from pointing back at this instance.
         */
        val instance: CrashReporter by lazy { CrashReporter(Thread.getDefaultUncaughtExceptionHandler()) }
    }
}
