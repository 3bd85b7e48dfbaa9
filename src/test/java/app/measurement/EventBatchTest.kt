/*
 * Checks how EventBatch groups queued events. tryAddEvent returns true while the batch can take
 * more and false once a limit is hit, covering the one-hour window, the total-size limit and the
 * count limit. Every batch is built on one ServiceState shared by the class.
 */
package app.measurement

import com.google.android.gms.internal.measurement.QueuedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventBatchTest {

    private val state = ServiceState(AppMeasurement(RuntimeEnvironment.getApplication(), null))

    @Test
    fun eventsOfOneHourShareABatch() {
        val batch = EventBatch(state)
        // 7,199,999 ms is still accepted with the first event at 3,600,000 ms, but 7,200,000 ms, a
        // full hour later, is refused.
        assertTrue(batch.tryAddEvent(1L, QueuedEvent(3_600_000L, 10)))
        assertTrue(batch.tryAddEvent(2L, QueuedEvent(7_199_999L, 10)))
        assertFalse(batch.tryAddEvent(3L, QueuedEvent(7_200_000L, 10)))
        // The refused event is not stored, so events and timestamps hold the two accepted ones and
        // totalSize is 10 + 10.
        assertEquals(2, batch.events.size)
        assertEquals(listOf(1L, 2L), batch.timestamps)
        assertEquals(20L, batch.totalSize)
    }

    @Test
    fun anEventThatReachesTheSizeLimitIsRefused() {
        val batch = EventBatch(state)
        assertTrue(batch.tryAddEvent(1L, QueuedEvent(0L, 65_000)))
        // 65,000 + 536 = 65,536 reaches the limit, so the event is refused and not counted. 65,000
        // + 535 = 65,535 stays below it and is accepted.
        assertFalse(batch.tryAddEvent(2L, QueuedEvent(0L, 536)))
        assertEquals(1, batch.events.size)
        assertEquals(65_000L, batch.totalSize)
        assertTrue(batch.tryAddEvent(3L, QueuedEvent(0L, 535)))
    }

    @Test
    fun theEventThatReachesTheCountLimitIsAddedAndEndsTheBatch() {
        val batch = EventBatch(state)
        for (i in 1 until 1000) assertTrue(batch.tryAddEvent(i.toLong(), QueuedEvent(0L, 1)))
        // The 1000th event is stored, yet the call returns false to end the batch.
        assertFalse(batch.tryAddEvent(1000L, QueuedEvent(0L, 1)))
        assertEquals(1000, batch.events.size)
    }

    @Test(expected = IllegalStateException::class)
    fun batchingWaitsForEveryFeatureToBeInitialized() {
        // With an ItemCache created on the same state, tryAddEvent is expected to throw
        // IllegalStateException.
        ItemCache(state)
        EventBatch(state).tryAddEvent(1L, QueuedEvent(0L, 1))
    }
}
