/*
 * Pings one stored node again as a pool task, then sorts it by the result. A node with weight
 * above 1 that answered goes into vpElems. Otherwise the ping updates the shared minimum in
 * node_ping and the node is written back through the DAO. The latch is counted down in every case,
 * so a thread waiting on it can count finished pings.
 */
package app.proxy.ping

import network.PingUtil
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VpElem
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Pings one stored server again; the stored twin of [PingNodeTask]. The node arrives untyped
 * because the DAO's list is raw.
 */
class PingElemTask(
    private val node: Any?,
    private val vpElems: MutableList<VpElem>,
    private val node_ping: Ref.IntRef,
    private val datas: AppDatas,
    private val countDownLatch: CountDownLatch
) : Runnable {
    override fun run() {
        try {
            val vpElem = node as VpElem
            val ping = PingUtil.ping(vpElem.ip)
            // Caps the ping at 1000, which also marks no usable answer; for example, 1500 becomes
            // 1000.
            val try_ping = if (ping > 1000) 1000 else ping
            vpElem.ping = try_ping
            vpElem.relping = try_ping
            // Only answered nodes with weight above 1 skip the DAO; a timed-out node always takes
            // the else branch.
            if (vpElem.weight > 1 && try_ping != 1000) {
                vpElems.add(vpElem)
            } else {
                synchronized(node_ping) {
                    // 0 means no minimum yet; for example, with a stored 250 and a ping of 120,
                    // the shared value becomes 120. The lock keeps parallel tasks from overwriting
                    // a smaller value.
                    if (node_ping.element == 0 || node_ping.element > try_ping) {
                        node_ping.element = try_ping
                    }
                }
                datas.dao().insert(vpElem)
            }
        } finally {
            // In finally, so a failed cast or ping still releases the waiter.
            countDownLatch.countDown()
        }
    }
}
