/*
 * Checks two behaviours of AnalyticsLogger. logEvent forwards an event to its delegate only while
 * EventSettings.loggingEnabled is set, and ParamFlusher.flush keeps hashed values per key in
 * AnalyticsState.cache.
 */
package analytics

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.EventSettings
import util.DataUtil

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {

    @Test
    fun eventsAreDroppedWhileLoggingIsOff() {
        val logger = AnalyticsLogger(RuntimeEnvironment.getApplication())
        val first = Bundle()
        logger.logEvent(first, "connect")
        EventSettings.loggingEnabled = false
        try {
            logger.logEvent(Bundle(), "disconnect")
        } finally {
            // Restoring the global flag in finally means a throwing call cannot leave logging off
            // for the tests that follow.
            EventSettings.loggingEnabled = true
        }
        assertEquals(listOf("connect" to first), logger.delegate.events)
    }

    @Test
    fun flushKeepsTheLastFiveHashedValuesPerKey() {
        AnalyticsState.cache.clear()
        for (value in listOf("a", "b", "c", "d", "e", "f")) {
            AnalyticsLogger.ParamFlusher.flush(hashMapOf("em" to " $value "))
        }
        val hashes = listOf("b", "c", "d", "e", "f").map { DataUtil.hash(it) }
        // Six padded values were flushed, and the expected list holds hashes of the bare letters b
        // to f, comma-joined in order: the padding never reaches the hash, and the oldest value,
        // a, was dropped.
        assertEquals(hashes.joinToString(","), AnalyticsState.cache["em"])

        // a value already held ends the flush: the other key is not stored
        AnalyticsLogger.ParamFlusher.flush(linkedMapOf("em" to "f", "ph" to "1") as HashMap<String, String>)
        assertEquals(null, AnalyticsState.cache["ph"])
    }
}
