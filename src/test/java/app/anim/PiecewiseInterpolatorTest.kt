/*
 * Checks PiecewiseInterpolator with a four-point table. The points sit at inputs 0, 1/3, 2/3 and
 * 1, and outputs between them are linear. Inputs below 0 or above 1 are clamped to the end values.
 */
package app.anim

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PiecewiseInterpolatorTest {

    /**
     * Four points give three equal segments, each 1/3 wide.
     */
    private val table = object : PiecewiseInterpolator(floatArrayOf(0f, 0.8f, 0.4f, 1f)) {}

    @Test
    fun endsAreClampedToZeroAndOne() {
        assertEquals(0f, table.getInterpolation(0f), 0f)
        assertEquals(0f, table.getInterpolation(-0.5f), 0f)
        assertEquals(1f, table.getInterpolation(1f), 0f)
        assertEquals(1f, table.getInterpolation(1.5f), 0f)
    }

    @Test
    fun valuesBetweenTablePointsAreLinear() {
        assertEquals(0.8f, table.getInterpolation(1f / 3f), 0.0001f)
        // halfway between 0.8 and 0.4, going down
        assertEquals(0.6f, table.getInterpolation(0.5f), 0.0001f)
        // 0.1 lies 30 % along the first segment (0.1 / (1/3) = 0.3), so the output is 0.3 × 0.8 =
        // 0.24.
        assertEquals(0.24f, table.getInterpolation(0.1f), 0.0001f)
        // last segment, 70 % of the way from 0.4 to 1
        assertEquals(0.82f, table.getInterpolation(0.9f), 0.0001f)
    }
}
