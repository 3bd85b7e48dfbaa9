/*
 * Checks the cached preference wrappers PrefBoolean, PreferenceLong and CachedPrefString over the
 * remote config's SharedPreferences. Each wrapper reads the store on its first getValue and then
 * answers from its cache, so an instance that has already read does not see outside edits.
 * setValue updates the cache and writes through, so a new instance sees the written value. An
 * empty key is rejected at construction.
 */
package app.measurement

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CachedPreferencesTest {

    private val host = AppMeasurement(RuntimeEnvironment.getApplication(), null).remoteConfig

    @Test
    fun booleanIsReadOnceThenServedFromCacheAndWrittenThrough() {
        val value = PrefBoolean(host, "flag", true)
        assertTrue(value.getValue())
        host.getPreferences().edit().putBoolean("flag", false).commit()
        // The outside commit is not seen because the first read was cached.
        assertTrue(value.getValue())
        // A new wrapper reads the store afresh and sees false.
        assertFalse(PrefBoolean(host, "flag", true).getValue())

        value.setValue(false)
        assertFalse(value.getValue())
        value.setValue(true)
        // Reading the store directly shows that setValue wrote through.
        assertTrue(host.getPreferences().getBoolean("flag", false))
    }

    @Test
    fun longAndStringCacheTheirFirstReadAndPersistWrites() {
        val timeout = PreferenceLong(host, "timeout", 1800000L)
        assertEquals(1800000L, timeout.getValue())
        timeout.setValue(60000L)
        assertEquals(60000L, timeout.getValue())
        // A new wrapper with a different default reads the stored 60000 instead.
        assertEquals(60000L, PreferenceLong(host, "timeout", 0L).getValue())

        val text = CachedPrefString(host, "name")
        // With nothing stored and no default, the first read is null, and that null is cached as
        // well.
        assertNull(text.getValue())
        host.getPreferences().edit().putString("name", "outside").commit()
        assertNull(text.getValue())
        text.setValue("inside")
        assertEquals("inside", CachedPrefString(host, "name").getValue())
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyKeyIsRefused() {
        // Construction alone throws, before any read or write.
        PreferenceLong(host, "", 0L)
    }
}
