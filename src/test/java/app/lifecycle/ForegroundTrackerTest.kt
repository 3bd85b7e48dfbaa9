/*
 * Checks that ForegroundTracker reports each trip to the background and each return once. The
 * listener receives true for going to the background and false for coming back. The test adds its
 * listener under the INSTANCE lock, matching how the tracker's listener set is guarded, and
 * removes it in finally so it does not outlive the test. UI_HIDDEN trim calls drive the background
 * state and a resumed activity drives the return.
 */
package app.lifecycle

import android.app.Activity
import android.content.ComponentCallbacks2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {

    @Test
    fun eachTripToTheBackgroundAndBackIsReportedOnce() {
        val application = RuntimeEnvironment.getApplication()
        val changes = ArrayList<Boolean>()
        val listener = ForegroundTracker.ForegroundListener { changes.add(it) }
        synchronized(ForegroundTracker.INSTANCE) { ForegroundTracker.INSTANCE.listeners.add(listener) }
        try {
            ForegroundTracker.register(application)
            // Registering twice must not double any report.
            ForegroundTracker.register(application)

            // The tracker starts in the foreground, so this first activity reports nothing.
            Robolectric.buildActivity(Activity::class.java).setup()
            // A running-low trim level is not taken as going to the background.
            application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
            assertEquals(emptyList<Boolean>(), changes)

            application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            // A repeated UI_HIDDEN while already in the background is not reported again.
            application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            assertEquals(listOf(true), changes)

            // created and resumed: one return to the foreground
            Robolectric.buildActivity(Activity::class.java).setup()
            assertEquals(listOf(true, false), changes)

            application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            Robolectric.buildActivity(Activity::class.java).setup()
            assertEquals(listOf(true, false, true, false), changes)
        } finally {
            synchronized(ForegroundTracker.INSTANCE) { ForegroundTracker.INSTANCE.listeners.remove(listener) }
        }
    }
}
