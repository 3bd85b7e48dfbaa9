/*
 * Checks how Logger builds messages and how it scrubs them. buildLogMessage joins a key with its
 * arguments. stringify either prints a value plainly or, when scrubbing, turns numbers into a
 * decimal range, strings into a dash and throwables into a class name and one frame. The last test
 * runs the level loggers of an AppMeasurement, drains its scheduler, and reads last_log_message
 * and last_log_level from the remote config preferences.
 */
package app.measurement

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @Test
    fun messageJoinsKeyAndNonEmptyArguments() {
        // Null and empty arguments are dropped. The key is followed by ": " only when some
        // argument remains, and with no key the arguments are joined by ", " alone.
        assertEquals("k: 1, 2", Logger.buildLogMessage(false, "k", 1, null, 2))
        assertEquals("a, b", Logger.buildLogMessage(false, null, "a", "", "b"))
        assertEquals("k: b", Logger.buildLogMessage(false, "k", null, "b", null))
        assertEquals("k", Logger.buildLogMessage(false, "k", null, null, null))
    }

    @Test
    fun scrubbingKeepsOnlyMagnitudesAndClassNames() {
        // 4821 has four digits, so scrubbing gives 1000...9999. Negatives carry the sign on both
        // ends, and the two-digit 99 is kept as it is.
        assertEquals("1000...9999", Logger.stringify(4821, true))
        assertEquals("-100...-999", Logger.stringify(-250L, true))
        assertEquals("99", Logger.stringify(99, true))
        assertEquals("4821", Logger.stringify(4821, false))
        assertEquals("true", Logger.stringify(true, true))
        // Plain strings are hidden when scrubbing, but a string wrapped by wrapMessage passes
        // through, and null becomes the empty string.
        assertEquals("-", Logger.stringify("secret", true))
        assertEquals("secret", Logger.stringify("secret", false))
        assertEquals("id", Logger.stringify(Logger.wrapMessage("id"), true))
        assertEquals("", Logger.stringify(null, true))
    }

    @Test
    fun throwableShowsItsClassAndTheFirstFrameOfThisPackage() {
        val error = RuntimeException("secret")
        val scrubbed = Logger.stringify(error, true)
        // Scrubbed output is the class name followed by the first stack frame in this package,
        // with the message left out. Unscrubbed output puts the message between the two.
        assertTrue(scrubbed, scrubbed.startsWith("java.lang.RuntimeException: app.measurement.LoggerTest."))
        assertFalse(scrubbed.contains("secret"))
        assertTrue(Logger.stringify(error, false).startsWith("java.lang.RuntimeException: secret: app.measurement."))
        // getPackageName drops the last dotted segment and returns a name without dots unchanged.
        assertEquals("a.b", Logger.getPackageName("a.b.C"))
        assertEquals("C", Logger.getPackageName("C"))
    }

    @Test
    fun warningsAreQueuedScrubbedAndOtherLevelsAreNot() {
        val measurement = AppMeasurement(RuntimeEnvironment.getApplication(), null)
        val logger = measurement.logger
        assertEquals("FA", logger.tag)
        val preferences = measurement.remoteConfig.getPreferences()

        // Info messages and deferred warnings are not persisted, even after the pending scheduled
        // work has run.
        logger.infoLogger.log(7, "Info")
        logger.warnDeferredLogger.log(7, "Deferred")
        measurement.scheduler.runPending()
        assertFalse(preferences.contains("last_log_message"))

        // A warning is persisted in scrubbed form, with 12345 becoming 10000...99999, and its
        // level is stored as 5.
        logger.warnLogger.log(12345, "Upload failed, size")
        measurement.scheduler.runPending()
        assertEquals("Upload failed, size: 10000...99999", preferences.getString("last_log_message", null))
        assertEquals(5, preferences.getInt("last_log_level", 0))

        // The wrapped appId stays readable, while the exception is reduced to its class name.
        logger.errorLogger.log(Logger.wrapMessage("app"), IllegalStateException("x"), "Error. appId")
        measurement.scheduler.runPending()
        assertTrue(preferences.getString("last_log_message", null)!!.startsWith("Error. appId: app, java.lang.IllegalStateException"))
        // With no tag given, the logger uses FA, and a given tag is used as it stands.
        assertEquals("tag", AppMeasurement(RuntimeEnvironment.getApplication(), "tag").logger.tag)
    }
}
