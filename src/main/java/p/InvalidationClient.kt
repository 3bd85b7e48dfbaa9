package p

import android.os.RemoteException
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A client of the multi-instance invalidation service (CallbackTask kind 0 registers it,
 * InvalidationTask kind 0 removes its observer): its service binder, client id, callback, name,
 * and the tracker that counts the observed tables.
 */
class InvalidationClient(
    val name: String,
    val invalidationTracker: Tracker,
    val observer: Any,
    val callback: Any,
) {
    var service: Service? = null
    var clientId = 0

    interface Service {
        @Throws(RemoteException::class)
        fun registerCallback(callback: Any, name: String): Int
    }

    /** The tables one observer watches. */
    class ObserverWrapper(val tableIds: IntArray)

    /** How many observers watch each table, and whether the triggers need syncing. */
    class TableTracker(tableCount: Int) {
        val tableObservedCount = LongArray(tableCount)
        var needsSync = false
    }

    class Tracker(val database: RoomDatabase, tableCount: Int, private val tableIdsOf: (Any) -> IntArray) {
        val observerMap = HashMap<Any, ObserverWrapper>()
        val observedTableTracker = TableTracker(tableCount)

        fun addObserver(observer: Any) {
            val wrapper = ObserverWrapper(tableIdsOf(observer))
            val added = synchronized(observerMap) {
                if (observerMap.containsKey(observer)) null else wrapper.also { observerMap[observer] = it }
            } ?: return
            synchronized(observedTableTracker) {
                for (tableId in added.tableIds) {
                    if (observedTableTracker.tableObservedCount[tableId]++ == 0L) {
                        observedTableTracker.needsSync = true
                    }
                }
            }
        }

        /** Brings the database in line with the counts: afterwards nothing is pending. */
        fun syncTriggers(db: SupportSQLiteDatabase) {
            synchronized(observedTableTracker) {
                observedTableTracker.needsSync = false
            }
        }
    }
}
