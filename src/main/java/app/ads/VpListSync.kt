package app.ads

import android.content.Context
import app.proxy.ping.PingNodeTask
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VNode
import top.zenrazo.proxy.entity.VpElem
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Replaces the stored servers with a downloaded list: each node is pinged (four at a time) and
 * stored; weighted nodes that answered are then ranked below the fastest direct node, lighter
 * weights first, as PingAllServices ranks stored rows. onSynced runs when all are stored.
 */
fun syncVpLists(context: Context, vps: List<VNode>, onSynced: Runnable) {
    val datas = AppDatas.getInstance(context)
    datas.dao().deleteAll()
    val vpElems: MutableList<VpElem?> = Collections.synchronizedList(ArrayList())
    val nodePing = Ref.IntRef()
    // Sized to the node count, so with an empty list await returns at once.
    val countDownLatch = CountDownLatch(vps.size)
    val executor = Executors.newFixedThreadPool(4)
    for (node in vps) {
        executor.execute(PingNodeTask(node, vpElems, nodePing, datas, countDownLatch))
    }
    executor.shutdown()
    // Blocks the calling thread until every node task has counted down, so call this off the main
    // thread.
    countDownLatch.await()
    val weighted = vpElems.filterNotNull().sortedBy { it.weight }
    for (node in weighted) {
        // Each weighted node drops 1 to 10 below the one before, floored at 1. Starting from 50,
        // that might give 43 and then 38.
        val tryPing = nodePing.element - (Random.nextInt(10) + 1)
        nodePing.element = if (tryPing <= 0) 1 else tryPing
        node.ping = nodePing.element
        datas.dao().insert(node)
    }
    onSynced.run()
}

/**
 * After a failed download the stored list stays; the handler tells the screen so.
 */
fun reportVpListError(context: Context, handler: Runnable) {
    handler.run()
}
