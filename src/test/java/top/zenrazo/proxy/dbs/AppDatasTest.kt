/*
 * Checks the app database through its singleton. open reaches the private INSTANCE field by
 * reflection, closes any open instance and clears the field, so the next getInstance call opens
 * the stored file again. Reopening that way shows whether rows outlive a close. The DAO test
 * relies on two things: rows coming back ordered by ping ascending, and an insert with an existing
 * ip replacing that row.
 */
package top.zenrazo.proxy.dbs

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.zenrazo.proxy.entity.VpElem

@RunWith(RobolectricTestRunner::class)
class AppDatasTest {

    private fun open(): AppDatas {
        // Drops the singleton so that the next call opens the database file again.
        val field = AppDatas::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatas?)?.close()
        // Clearing the field makes getInstance build a new instance instead of returning the
        // closed one.
        field.set(null, null)
        return AppDatas.getInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * The DAO's all is cast to ArrayList, so the test fails with a ClassCastException if it
     * returns another list type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AppDatas.rows() = dao().all as ArrayList<VpElem>

    @Test
    fun seedRowsSurviveASecondOpen() {
        assertEquals(listOf("203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4", "203.0.113.5"),
            open().rows().map { it.ip })
        // A second open still finds five rows, so opening again does not add the seed rows twice.
        assertEquals(5, open().rows().size)
    }

    @Test
    fun daoFollowsItsSql() {
        val dao = open().dao()
        dao.insert(VpElem("127.0.0.9", "Far", "X", "Y", 1000, "1194", 1, 0, 5000))
        dao.insert(VpElem("127.0.0.8", "Near", "X", "Y", 3, "1194", 1, 0, 5000))
        // insert replaces a row with the same ip
        dao.insert(VpElem("203.0.113.1", "US - Ashburn", "United States", "Ashburn", 7, "1194", 1, 1, 5000))
        // Seven rows, not eight, shows the third insert replaced the seeded row. Far at ping 1000
        // sorts last, and the replaced row's new ping 7 moves it ahead of Far.
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 1000), open().rows().map { it.ping })
        dao.deleteAll()
        // The empty result comes from a reopened instance, so deleteAll reached the stored file.
        assertEquals(emptyList<VpElem>(), open().rows())
    }
}
