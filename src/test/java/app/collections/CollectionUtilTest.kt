/*
 * Checks CollectionUtil.merge and filterValid. merge appends the second collection's new elements
 * in order. It adds them directly to a LinkedHashSet base and to a fresh copy when the base is a
 * list. It returns the base itself when there is nothing to add, and the second argument when the
 * base is null. filterValid drops null entries and the Entry.Sentinel.EMPTY marker, keeping the
 * rest.
 */
package app.collections

import model.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionUtilTest {

    @Test
    fun mergeGrowsALinkedHashSetInPlaceAndCopiesAnyOtherBase() {
        val set = linkedSetOf("a", "b")
        assertSame(set, CollectionUtil.merge(set, listOf("b", "c")))
        // Duplicates are skipped and insertion order is kept. "b" is already present, so only "c"
        // is appended.
        assertEquals(listOf("a", "b", "c"), set.toList())

        val list = listOf("x", "y")
        val merged = CollectionUtil.merge(list, listOf("y", "z"))!!
        assertNotSame(list, merged)
        assertEquals(listOf("x", "y", "z"), merged.toList())
        // The original list is left as it was.
        assertEquals(listOf("x", "y"), list)

        // An empty addition returns the very same list, without a copy.
        assertSame(list, CollectionUtil.merge(list, emptyList()))
        assertSame(list, CollectionUtil.merge(null, list))
    }

    @Test
    fun filterValidDropsNullsAndTheEmptySentinel() {
        val entry = object : Entry {}
        assertEquals(listOf<Any?>(entry), CollectionUtil.filterValid(arrayListOf(null, Entry.Sentinel.EMPTY, entry)).toList())
    }
}
