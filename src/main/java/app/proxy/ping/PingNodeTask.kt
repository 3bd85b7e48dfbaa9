/*
 * Pings one node, caps the result at 1000, and either collects it as a VpElem for later ranking or
 * inserts it into the database at once. Nodes with weight above 1 and a reply below 1000 go to the
 * shared list. All others update the shared lowest ping in node_ping and are stored directly.
 */
package app.proxy.ping

import network.PingUtil
import top.zenrazo.proxy.dbs.AppDatas
import top.zenrazo.proxy.entity.VNode
import top.zenrazo.proxy.entity.VpElem
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class PingNodeTask(
    private val our_node: VNode,
    private val vpElems: MutableList<VpElem?>,
    private val node_ping: Ref.IntRef,
    private val datas: AppDatas,
    private val countDownLatch: CountDownLatch
) : Runnable {
    override fun run() {
        try {
        val ping = PingUtil.ping(our_node.ip)
        val try_ping = if (ping > 1000) 1000 else ping
        val vpElem: VpElem = VpElem(
            our_node.ip, our_node.name, our_node.country, our_node.city,
            try_ping, our_node.port, our_node.weight, try_ping, our_node.timeout
        )
        if (our_node.weight > 1 && try_ping != 1000) {
            vpElems.add(vpElem)
        } else {
            // Locking on node_ping lets concurrent tasks keep the smallest ping, and 0 marks that
            // no value has been set yet.
            synchronized(node_ping) {
                if (node_ping.element == 0 || node_ping.element > try_ping) {
                    node_ping.element = try_ping
                }
            }
            datas.dao().insert(vpElem)
        }
        } finally {
            // Counted down on every path, so one failed node cannot keep await() waiting forever.
            countDownLatch.countDown()
        }
    }
}
