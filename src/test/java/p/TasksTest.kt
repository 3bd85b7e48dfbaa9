/*
 * Checks CallbackTask, whose work depends on its integer code. Code 0 registers an
 * InvalidationClient with a bound invalidation service and then adds the client's observer. Code 1
 * closes a stream, and code 2 completes a ResultHolder. It also checks CollectionTask, which
 * queues suppliers on a CollectionHolder until the holder is resolved and adds values directly
 * afterwards.
 */
package p

import android.os.RemoteException
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.IMultiInstanceInvalidationService
import androidx.room.InvalidationTracker
import app.ads.ResultHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r5.CollectionHolder
import top.zenrazo.proxy.dbs.AppDatas
import util.function.Supplier
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /**
     * Service stub that records each registered name and returns 7 as the client id, or throws
     * RemoteException when failing is set.
     */
    private class Service(val failing: Boolean) : IMultiInstanceInvalidationService.Stub() {
        val registered = ArrayList<String?>()
        override fun registerCallback(callback: IMultiInstanceInvalidationCallback?, name: String?): Int {
            if (failing) throw RemoteException("gone")
            registered.add(name)
            return 7
        }

        override fun unregisterCallback(callback: IMultiInstanceInvalidationCallback?, clientId: Int) {}
        override fun broadcastInvalidation(clientId: Int, tables: Array<out String>?) {}
    }

    /**
     * Builds a client named servers.db on the app database, with a tracker that records observers
     * in added instead of registering them. The bound service is set directly on the client.
     */
    private fun client(service: Service?, added: MutableList<InvalidationTracker.Observer>): InvalidationClient {
        val tracker = object : InvalidationTracker(AppDatas.getInstance(RuntimeEnvironment.getApplication()), "VpElem") {
            override fun addObserver(observer: Observer) {
                added.add(observer)
            }
        }
        val callback = object : IMultiInstanceInvalidationCallback.Stub() {
            override fun onInvalidation(tables: Array<out String>?) {}
        }
        val observer = object : InvalidationTracker.Observer("VpElem") {
            override fun onInvalidated(tables: Set<String>) {}
        }
        return InvalidationClient("servers.db", tracker, callback, observer).also { it.service = service }
    }

    @Test
    fun callbackTaskRegistersTheClientThenObserves() {
        val added = ArrayList<InvalidationTracker.Observer>()
        val service = Service(failing = false)
        val client = client(service, added)
        CallbackTask(0, client).run()
        assertEquals(listOf<String?>("servers.db"), service.registered)
        // The id returned by the service is stored on the client, and the client's own observer is
        // added exactly once.
        assertEquals(7, client.clientId)
        assertEquals(listOf(client.observer), added)

        // no service bound, or a service that fails: nothing is observed
        val unbound = client(null, added)
        CallbackTask(0, unbound).run()
        val failing = client(Service(failing = true), added)
        CallbackTask(0, failing).run()
        // A RemoteException during registration leaves clientId at 0 and skips the observer, as
        // does a null service, so added still holds only the first observer.
        assertEquals(0, failing.clientId)
        assertEquals(1, added.size)
    }

    @Test
    fun callbackTaskClosesStreamsAndCompletesResults() {
        var closed = false
        // close records the call and then throws, and run is expected to finish despite the
        // IOException.
        val stream = object : ByteArrayInputStream(ByteArray(1)) {
            override fun close() {
                closed = true
                throw IOException("already closed")
            }
        }
        CallbackTask(1, stream).run()
        assertTrue(closed)

        val holder = ResultHolder()
        CallbackTask(2, holder).run()
        // Code 2 completes the future with true, and the one-second timeout keeps the test from
        // hanging if it never completes.
        assertEquals(true, holder.future.get(1, TimeUnit.SECONDS))
    }

    @Test
    fun collectionTaskQueuesProvidersUntilValuesAreResolved() {
        val holder = CollectionHolder(ArrayList())
        CollectionTask(holder, 1, Supplier { "first" }).run()
        // Before resolve, the supplier is only queued and no values exist yet.
        assertEquals(null, holder.resolvedValues)
        assertEquals(1, holder.providers.size)

        holder.resolve()
        CollectionTask(holder, 1, Supplier { "second" }).run()
        // resolve turns the queued supplier into its value. After that, a new supplier is
        // evaluated at once and appended, so no providers stay queued.
        assertEquals(listOf("first", "second"), holder.resolvedValues!!.toList())
        assertEquals(0, holder.providers.size)
    }
}
