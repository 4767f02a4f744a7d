package app.jobs

import app.jobs.b0_2
import app.jobs.b1_2
import app.jobs.l0_2
import app.jobs.l1_2
import app.jobs.o1_2
import app.jobs.y0_2

abstract class JobSupportBase : hh.i_2(), l0_2, y0_2, rg.c_2 {

    lateinit var job: l1_2

    open val parent: b1_2
        get() = job

    override fun e(): o1_2? = null

    override fun isActive(): Boolean = true

    abstract fun onCancelled(cause: Throwable)

    /**
     * Removes this node from its job. The loop reruns whenever the job's state changes under it.
     */
    override fun a() {
        val job = job
        while(true) {
            val state: Any? = job.H()
            if(state !is JobSupportBase) {
                if(state is y0_2 && state.e() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        // If next is an hh.p_2, this node is already unlinked. If next is this
                        // node itself, there is nothing to unlink.
                        val next = k()
                        if (next is hh.p_2) return
                        if (next === this) return
                        val nextNode = next as hh.i_2
                        val removedUpdater = hh.i_2.c
                        // The hh.p_2 wrapper is built once per next node and cached on it with
                        // lazySet, so later attempts reuse it.
                        var removed = removedUpdater.get(nextNode) as hh.p_2?
                        if (removed == null) {
                            removed = hh.p_2(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            val nextUpdater = hh.i_2.a
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.i()
                                return
                            }
                            // If next changed, the outer loop reads the new successor. A CAS that
                            // failed spuriously retries against the same successor.
                            if (nextUpdater.get(this) !== next) break
                        }
                    }
                }
                return
            }
            if(state !== this) return
            // replace this node as the job's state with the empty state
            val empty = xc.g_2.k
            var swapped = false
            do {
                val stateUpdater = l1_2.a
                // When the CAS loses but the state still differs from this node, the outer loop
                // rereads it rather than giving up.
                if (stateUpdater.compareAndSet(job, state, empty)) {
                    swapped = true
                    break
                }
            } while (stateUpdater.get(job) === state)
            if (swapped) return
        }
    }

    override fun toString(): String {
        return "${this.javaClass.simpleName}@${b0_2.u0(this)}[job@${b0_2.u0(job)}]"
    }

}
