@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")
package app.jobs

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Empty
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

abstract class JobSupportBase : LockFreeLinkedListNode(), DisposableHandle, Incomplete, Function1<Throwable?, Unit> {

    lateinit var job: JobSupport

    open val parent: Job
        get() = job

    override val list: NodeList? get() = null

    override val isActive: Boolean get() = true

    abstract fun onCancelled(cause: Throwable)

    /**
     * Removes this node from its job. The loop reruns whenever the job's state changes under it.
     */
    override fun dispose() {
        val job = job
        while(true) {
            val state: Any? = job.state
            if(state !is JobSupportBase) {
                if(state is Incomplete && state.list != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        // If next is a Removed, this node is already unlinked. If next is this
                        // node itself, there is nothing to unlink.
                        val next = this.next
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        val removedUpdater = LockFreeLinkedListNode.`_removedRef$volatile$FU`
                        // The Removed wrapper is built once per next node and cached on it with
                        // lazySet, so later attempts reuse it.
                        var removed = removedUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            val nextUpdater = LockFreeLinkedListNode.`_next$volatile$FU`
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev(null)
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
            val empty = Empty(true)
            var swapped = false
            do {
                val stateUpdater = JobSupport.`_state$volatile$FU`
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
        return "${this.javaClass.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
    }

}
