/*
 * Checks ConsentSettings, which holds a granted, denied or unset state for each consent type plus
 * a numeric source. The tests cover parsing from the compact string and from a Bundle, the two
 * merge operations, and the comparisons. The states helper reduces every result to a two-item
 * list, ad storage first and then analytics storage. Each assertion therefore compares true, false
 * or null in that order.
 */
package app.measurement

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentSettingsTest {

    private fun states(settings: ConsentSettings) =
        listOf(settings.states[ConsentType.AD_STORAGE], settings.states[ConsentType.ANALYTICS_STORAGE])

    @Test
    fun compactFormIsReadAndWrittenBack() {
        // In "G10-" the third character (0) sets ad storage to denied and the fourth (-) leaves
        // analytics unset, and writing back gives the same four characters.
        val settings = ConsentSettings.fromString(30, "G10-")
        assertEquals(listOf(false, null), states(settings))
        assertEquals("G10-", settings.toCompactString())
        // Short strings leave types unset; characters other than 0, 1 and - read as unset.
        assertEquals("G1--", ConsentSettings.fromString(30, "G1").toCompactString())
        assertEquals("G11-", ConsentSettings.fromString(30, "G11x").toCompactString())
        // A null string leaves both types unset, yet the G1 prefix is still written.
        assertEquals("G1--", ConsentSettings.fromString(30, null).toCompactString())
    }

    @Test
    fun bundleValuesAreGrantedDeniedOrUnset() {
        val bundle = Bundle().apply {
            putString("ad_storage", "granted")
            putString("analytics_storage", "denied")
        }
        // Only the exact words granted and denied map to true and false.
        assertEquals(listOf(true, false), states(ConsentSettings.fromBundle(10, bundle)))
        val unknown = Bundle().apply { putString("ad_storage", "yes") }
        // Any other word, here yes, leaves the type unset instead of failing.
        assertEquals(listOf(null, null), states(ConsentSettings.fromBundle(10, unknown)))
        // A null bundle still yields settings that carry the given source.
        assertEquals(10, ConsentSettings.fromBundle(10, null).source)
    }

    @Test
    fun intersectionLetsDenialWinAndUnsetTakeTheOther() {
        val mine = ConsentSettings(true, null, 10)
        val other = ConsentSettings(false, true, 20)
        // Per type, denial wins: ad storage true against false gives false, and analytics null
        // against true takes true. The merged source is 100, whichever sources the inputs held.
        val both = mine.intersect(other)
        assertEquals(listOf(false, true), states(both))
        assertEquals(100, both.source)
        // Granted on both sides stays granted.
        assertEquals(listOf(true, true), states(ConsentSettings(true, null, 10).intersect(ConsentSettings(true, true, 20))))
    }

    @Test
    fun fallbackFillsOnlyUnsetTypesAndKeepsTheSource() {
        // Ad storage is unset, so it takes true from the fallback, while analytics keeps its own
        // false despite the fallback's true.
        val settings = ConsentSettings(null, false, 10).withFallback(ConsentSettings(true, true, 20))
        assertEquals(listOf(true, false), states(settings))
        assertEquals(10, settings.source)
    }

    @Test
    fun allowedRestrictiveAndEquality() {
        val settings = ConsentSettings(false, null, 10)
        assertFalse(settings.isAllowed(ConsentType.AD_STORAGE))
        assertTrue(settings.isAllowed(ConsentType.ANALYTICS_STORAGE))
        // For ad storage, denied against unset counts as more restrictive, while denied against
        // denied does not.
        assertTrue(settings.isMoreRestrictive(ConsentSettings(null, null, 10), ConsentType.AD_STORAGE))
        assertFalse(settings.isMoreRestrictive(ConsentSettings(false, true, 10), ConsentType.AD_STORAGE))
        // Without a type argument, comparing against an all-granted setting is expected to give
        // false.
        assertFalse(settings.isMoreRestrictive(ConsentSettings(true, true, 10)))
        // Equality and the hash code cover both states and the source, so a different source alone
        // makes two settings unequal.
        assertEquals(ConsentSettings(false, null, 10), settings)
        assertEquals(ConsentSettings(false, null, 10).hashCode(), settings.hashCode())
        assertNotEquals(ConsentSettings(false, null, 11), settings)
    }
}
