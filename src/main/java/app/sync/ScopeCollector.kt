package app.sync

import a0.i1_2
import a0.o1_2
import app.glance.util.k1_2

/**
 * Suspend lambda of arity 2, run as a state machine: label 0 is the first entry and label 1 is the
 * resume after k1_2.N.
 */
class ScopeCollector(
    @JvmField val scope: o1_2,
    completion: ig.d_2?
) : kg.h_2(2, completion), rg.e_2 {

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: ig.d_2?): ig.d_2 {
        val collector = ScopeCollector(scope, completion)
        // The receiver is set only here, so every run goes through create() and never reuses one
        // instance.
        collector.receiver = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as m1.x_2, p2 as ig.d_2) as ScopeCollector).invokeSuspend(fg.l_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = jg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k1_2.y0(result)
                val pointerScope = receiver as m1.x_2
                // The label is set before the call because k1_2.N may suspend and resume this
                // object, which must then take branch 1.
                label = 1
                val outcome = k1_2.N(
                    i1_2(pointerScope, scope, null),
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> k1_2.y0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return fg.l_2.a
    }
}
