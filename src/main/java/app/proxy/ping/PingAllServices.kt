/*
 * Pings every stored node on a four-thread pool, waits on a latch sized to the node count, then
 * rewrites pings for the collected VpElem entries and runs the optional callback. Each
 * PingElemTask gets the shared vpElems list, node_ping holder, database and latch. After the wait,
 * the collected elements are sorted by weight and given stepwise decreasing pings that start from
 * node_ping.
 */
package app.proxy.ping

import android.content.Context
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import kotlin.random.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

class PingAllServices(private val context: Context, private val r: Runnable?) {

    private object WeightComparator : Comparator<VpElem> {
        override fun compare(a: VpElem, b: VpElem): Int = compareValues(a.weight, b.weight)
    }

    operator fun invoke() {

        val datas = AppDatas.getInstance(context)
        val dao = datas.dao()
        val all = dao.getAll()
        // With no nodes, no pool is created and the callback still runs.
        if (all.isNullOrEmpty()) {
            r?.run()
            return
        }

        val vpElems: MutableList<VpElem> = ArrayList()
        val executor = Executors.newFixedThreadPool(4)
        val countDownLatch = CountDownLatch(all.size)
        val node_ping = Ref.IntRef()
        for (node in all) {
            executor.execute(PingElemTask(node, vpElems, node_ping, datas, countDownLatch))
        }
        // Already queued tasks still run; this only lets the pool threads end afterwards.
        executor.shutdown()

        try {
            countDownLatch.await()
            if (vpElems.size > 0) {
                if (vpElems.size > 1) {
                    vpElems.sortWith(WeightComparator)
                }
                var try_ping: Int
                for (node in vpElems) {
                    // Each element gets 1 to 10 less than the previous value, with a floor of 1.
                    // For example, node_ping 50 and a roll of 3 gives 47, and the next element
                    // starts from 47.
                    try_ping =
                        node_ping.element - (Random.nextInt(10) + 1)
                    node_ping.element = if (try_ping <= 0) 1 else try_ping
                    node.ping = node_ping.element
                    datas.dao().insert(node)
                }
            }
            r?.run()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

}
