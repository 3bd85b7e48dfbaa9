package app.tasks

import android.content.Context
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * The stored per-app locales (a file of language tags in the app's files directory) and the
 * serial executor that writes them one task after another.
 */
object LocalesStorage {
    const val FILE_NAME = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"

    /** The stored language tags, or "" when nothing is stored. */
    @JvmStatic
    fun readLocales(context: Context): String {
        val file = File(context.filesDir, FILE_NAME)
        if (!file.exists()) {
            // A missing file reads the same as an empty record.
            return ""
        }
        // Trim drops surrounding whitespace, such as a trailing newline.
        return file.readText().trim()
    }

    /** Runs its tasks one at a time, in order, each on the given executor. */
    class OrderedExecutor(private val executor: Executor) : Executor {
        private val tasks = ArrayDeque<Runnable>()
        private var active: Runnable? = null

        /**
         * Synchronized because execute and runNext may be called from different threads.
         */
        @Synchronized
        override fun execute(command: Runnable) {
            tasks.add(PayloadRunnable(this, 0, command))
            // While a task is active, new ones wait in the queue.
            if (active == null) {
                runNext()
            }
        }

        @Synchronized
        fun runNext() {
            // poll gives null on an empty queue, which leaves active null so the next execute
            // starts at once.
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
