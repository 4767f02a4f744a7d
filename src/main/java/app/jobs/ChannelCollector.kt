package app.jobs

import app.jobs.l1_2
import app.jobs.o1_2
import app.jobs.p_2
import app.jobs.y0_2
import app.glance.util.k1_2

/**
 * Yields into a zg.g_2 the e of every p_2 reachable from the job's state: the state itself, or
 * each p_2 in its node list.
 */
class ChannelCollector(
    completion: ig.d_2?,
    @JvmField val job: l1_2
) : kg.g_2(completion), rg.e_2 {

    @JvmField
    var list: o1_2? = null

    @JvmField
    var current: hh.i_2? = null

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: ig.d_2?): ig.d_2 {
        val collector = ChannelCollector(completion, job)
        collector.receiver = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as zg.g_2, p2 as ig.d_2) as ChannelCollector).invokeSuspend(fg.l_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = jg.a_2.COROUTINE_SUSPENDED
        val nodeList: o1_2
        val sequence: zg.g_2
        var node: hh.i_2
        when (label) {
            0 -> {
                k1_2.y0(result)
                sequence = receiver as zg.g_2
                when (val state = job.H()) {
                    is p_2 -> {
                        label = 1
                        // A single p_2 state yields once and finishes through branch 1.
                        sequence.b(state.e, this)
                        return suspended
                    }
                    is y0_2 -> {
                        // A list-holding state with no list yields nothing.
                        nodeList = state.e() ?: return fg.l_2.a
                        node = nodeList.k() as hh.i_2
                    }
                    else -> return fg.l_2.a
                }
            }
            1 -> {
                k1_2.y0(result)
                return fg.l_2.a
            }
            2 -> {
                // The locals do not survive suspension, so branch 2 restores them from the fields
                // saved before the yield.
                val previous = current!!
                nodeList = list!!
                sequence = receiver as zg.g_2
                k1_2.y0(result)
                node = previous.l()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // yield the child of every child node in the list
        while (!yd.a_2.v(node, nodeList)) {
            // Nodes that are not p_2 are skipped. The walk ends when it returns to the list
            // itself.
            if (node is p_2) {
                receiver = sequence
                list = nodeList
                current = node
                label = 2
                sequence.b(node.e, this)
                return suspended
            }
            node = node.l()
        }
        return fg.l_2.a
    }
}
