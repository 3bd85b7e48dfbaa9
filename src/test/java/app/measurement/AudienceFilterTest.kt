/*
 * Checks the audience filter rules in FilterClause and the per-filter state kept in ItemCache
 * entries. String filters match by a numeric match type, and numeric filters compare by a
 * comparison type with an optional tolerance. A filter that cannot be applied yields null rather
 * than false. The state tests feed clauses into one cache entry and read the proto it builds. That
 * proto holds result bits, a timestamp in seconds and the event times. A negated clause restarts
 * the event times, and with the app's dedupe flag, repeats within one second are dropped and a
 * required clause restarts them.
 */
package app.measurement

import com.google.android.gms.internal.measurement.NumericFilter
import com.google.android.gms.internal.measurement.StringFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AudienceFilterTest {

    /**
     * One AppMeasurement per test instance supplies the logger, scheduler, preferences and per-app
     * config used below.
     */
    private val measurement = AppMeasurement(RuntimeEnvironment.getApplication(), null)

    /**
     * caseSensitive defaults to false, and the list is used only by match type 7 in these tests.
     */
    private fun text(type: Int, expression: String?, caseSensitive: Boolean = false, vararg list: String) =
        StringFilter().apply {
            matchType = type
            this.expression = expression
            this.caseSensitive = caseSensitive
            expressionList.addAll(list)
        }

    private fun number(type: Int, comparand: String? = null, min: String? = null, max: String? = null) =
        NumericFilter().apply {
            comparisonType = type
            this.comparand = comparand
            minimum = min
            maximum = max
        }

    /**
     * Returns true, false or null, where null means the filter could not be applied.
     */
    private fun matches(value: String?, filter: StringFilter) = FilterClause.evaluateStringFilter(value, filter, measurement.logger)

    private fun compare(value: String, filter: NumericFilter, tolerance: Double = 0.0) =
        FilterClause.evaluateNumericFilter(BigDecimal(value), filter, tolerance)

    @Test
    fun stringFiltersMatchByTheirType() {
        // Type 2 is a regular expression. "ab.*" matches "ABC" only when case is ignored.
        assertEquals(true, matches("ABC", text(2, "ab.*")))
        assertEquals(false, matches("ABC", text(2, "ab.*", true)))
        // Type 3 is begins-with, 4 ends-with, 5 contains and 6 whole-value equality. Unless
        // caseSensitive is set, case is ignored.
        assertEquals(true, matches("hello", text(3, "HE")))
        assertEquals(false, matches("hello", text(3, "HE", true)))
        assertEquals(true, matches("hello", text(4, "LO")))
        assertEquals(true, matches("hello", text(5, "ELL")))
        assertEquals(false, matches("hello", text(6, "HELL")))
        // Type 7 looks the value up in the list. Here case is ignored, so "B" matches "b".
        assertEquals(true, matches("b", text(7, null, false, "a", "B")))
        assertEquals(false, matches("b", text(7, null, true, "a", "B")))
    }

    @Test
    fun stringFiltersThatCannotBeEvaluatedGiveNull() {
        // Each of these gives null: a null value, match types 0, 1 and 8, a null expression, and
        // type 7 with an empty list.
        assertNull(matches(null, text(3, "a")))
        assertNull(matches("a", text(0, "a")))
        assertNull(matches("a", text(1, "a")))
        assertNull(matches("a", text(3, null)))
        assertNull(matches("a", text(7, null)))
        assertNull(matches("a", text(8, "a")))
    }

    @Test
    fun invalidRegularExpressionGivesNullAndAScrubbedWarning() {
        // An unparsable pattern gives null. The warning reaches the preferences only after
        // runPending runs the scheduler's queued work.
        assertNull(matches("a", text(2, "(")))
        measurement.scheduler.runPending()
        // The stored message shows "-" in place of the expression.
        assertEquals("Invalid regular expression in REGEXP audience filter. expression: -",
            measurement.remoteConfig.getPreferences().getString("last_log_message", null))
    }

    @Test
    fun numberFiltersCompareBoundsAndTolerance() {
        // Type 2 is less-than, 3 is greater-than, 4 is equality within the tolerance, and 5 is an
        // inclusive min..max range.
        assertEquals(true, compare("9", number(2, "10")))
        assertEquals(false, compare("10", number(2, "10")))
        assertEquals(true, compare("11", number(3, "10")))
        assertEquals(false, compare("10", number(3, "10")))
        assertEquals(true, compare("10", number(4, "10")))
        assertEquals(false, compare("10.1", number(4, "10")))
        // With comparand 10 and tolerance 0.5, the value 10.9 still counts as equal but 11 does
        // not.
        assertEquals(true, compare("10.9", number(4, "10"), 0.5))
        assertEquals(false, compare("11", number(4, "10"), 0.5))
        assertEquals(true, compare("1", number(5, min = "1", max = "5")))
        assertEquals(true, compare("5", number(5, min = "1", max = "5")))
        assertEquals(false, compare("6", number(5, min = "1", max = "5")))
        // These give null: a range with no max, an unparsable comparand, and comparison types 0, 1
        // and 6.
        assertNull(compare("1", number(5, min = "1")))
        assertNull(compare("1", number(2, "ten")))
        assertNull(compare("1", number(1, "1")))
        assertNull(compare("1", number(0, "1")))
        assertNull(compare("1", number(6, "1")))
        // combineNegation flips a result when negated is true, and passes null through unchanged.
        assertEquals(false, FilterClause.combineNegation(true, true))
        assertEquals(true, FilterClause.combineNegation(false, true))
        assertNull(FilterClause.combineNegation(null, true))
    }

    /**
     * An anonymous clause whose type, negation and required flags come from the arguments. The
     * test sets the result values afterwards with apply.
     */
    private fun clause(type: Int, required: Boolean = false, negated: Boolean = false) =
        object : FilterClause("property", type) {
            override fun getFilterType() = type
            override fun isNegated() = negated
            override fun isRequired() = required
        }

    @Test
    fun filterStateKeepsResultsTimestampsAndEventTimes() {
        val cache = ItemCache(ServiceState(measurement)).apply { appId = "app1" }
        val state = cache.getEntry(7)
        // A repeated id returns the same state object, so updates build up in it.
        assertSame(state, cache.getEntry(7))

        state.update(clause(3).apply { booleanResult = true; longValue = 1_699_999_999_999L; numericValue = 5_000L })
        state.update(clause(3).apply { longValue = 1_600_000_000_000L; numericValue = 5_500L })
        val proto = state.toProto(7)
        assertEquals(7, proto.filterId)
        assertTrue(proto.newFilter)
        // A true result for index 3 sets bit 3 of the first word: 1 shl 3 = 8.
        assertEquals(listOf(8L), proto.currentData.resultBits)
        assertEquals(1, proto.currentData.timestamps.size)
        assertEquals(3, proto.currentData.timestamps[0].index)
        // The first update's longValue is stored in seconds: 1_699_999_999_999 ms / 1000 =
        // 1_699_999_999. The second, smaller value does not replace it.
        assertEquals(1_699_999_999L, proto.currentData.timestamps[0].timestamp)
        // numericValue is in milliseconds and is stored in whole seconds. 5000 and 5500 both
        // become 5, and without the dedupe flag both are kept.
        assertEquals(listOf(5L, 5L), proto.currentData.eventTimes[0].times)

        // A negated clause starts the event times again.
        state.update(clause(3, negated = true).apply { numericValue = 9_000L })
        assertEquals(listOf(9L), state.toProto(7).currentData.eventTimes[0].times)
    }

    @Test
    fun dedupeFlagOfTheAppDropsRepeatedEventTimesAndRestartsOnRequiredClauses() {
        // The flag is looked up per app, and the cache's appId selects app1's values.
        measurement.config.appValues["app1"] = mapOf("measurement.audience.dedupe_event_times" to "1")
        val cache = ItemCache(ServiceState(measurement)).apply { appId = "app1" }
        val state = cache.getEntry(1)
        state.update(clause(2).apply { numericValue = 5_000L })
        state.update(clause(2).apply { numericValue = 5_900L })
        state.update(clause(2).apply { numericValue = 7_000L })
        // With dedupe on, 5000 and 5900 fall in the same second 5, so only one is kept, and 7000
        // adds 7.
        assertEquals(listOf(5L, 7L), state.toProto(1).currentData.eventTimes[0].times)
        state.update(clause(2, required = true).apply { numericValue = 8_000L })
        // The required clause starts the list over, leaving only 8.
        assertEquals(listOf(8L), state.toProto(1).currentData.eventTimes[0].times)
    }
}
