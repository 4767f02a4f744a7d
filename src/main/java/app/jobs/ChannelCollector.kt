/*
 * Walks a JobSupport's current state as a restricted suspend block for a sequence builder,
 * yielding each child job attached through a ChildHandleNode. invoke makes a fresh copy through
 * create, stores the SequenceScope as receiver and starts invokeSuspend. Each yield passes this
 * instance as the continuation, so the sequence resumes the same object when the next element is
 * requested. Between resumptions, list and current hold the walk position and label holds the
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR", "EXPOSED_PROPERTY_TYPE")
package app.jobs

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.internal.Intrinsics
import kotlin.throwOnFailure

/**
 * Yields into a SequenceScope the childJob of every ChildHandleNode reachable from the job's state:
 * the state itself, or each ChildHandleNode in its node list.
 */
class ChannelCollector(
    completion: Continuation<Any?>?,
    @JvmField val job: JobSupport
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var list: NodeList? = null

    @JvmField
    var current: LockFreeLinkedListNode? = null

    /**
     * Resume point: 0 is the start, 1 follows yielding a lone ChildHandleNode state, and 2 follows
     * a yield from inside the list walk.
     */
    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Builds a new instance with the same job and the passed scope as receiver, so each run of the
     * sequence starts at label 0 with its own walk position.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = ChannelCollector(completion as Continuation<Any?>, job)
        collector.receiver = value
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as SequenceScope<Any?>, p2 as Continuation<*>) as ChannelCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        val nodeList: NodeList
        val sequence: SequenceScope<Any?>
        var node: LockFreeLinkedListNode
        when (label) {
            0 -> {
                resultValue.throwOnFailure()
                sequence = receiver as SequenceScope<Any?>
                // The job's state is read only here; later resumes follow links from the saved
                // node rather than reading a fresh state.
                when (val state = job.state) {
                    is ChildHandleNode -> {
                        label = 1
                        // A single ChildHandleNode state yields once and finishes through branch 1.
                        (sequence::yield as Function2<Any?, Continuation<Any?>, Any?>).invoke(state.childJob, this)
                        return suspended
                    }
                    is Incomplete -> {
                        // An Incomplete state without a node list has no children, so the sequence
                        // ends empty.
                        nodeList = state.list ?: return Unit
                        node = nodeList.next as LockFreeLinkedListNode
                    }
                    else -> return Unit
                }
            }
            1 -> {
                resultValue.throwOnFailure()
                return Unit
            }
            2 -> {
                val previous = current!!
                nodeList = list!!
                sequence = receiver as SequenceScope<Any?>
                resultValue.throwOnFailure()
                // The walk continues from the node after the one yielded last, so that child is
                // not yielded again.
                node = previous.nextNode
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // yield the child of every child node in the list
        while (!Intrinsics.areEqual(node, nodeList)) {
            // Nodes that are not ChildHandleNode are skipped. The walk ends when it returns to the list
            // itself.
            if (node is ChildHandleNode) {
                // All four fields are written before yield, so that a resume at label 2 can
                // restore the sequence, list and position.
                receiver = sequence
                list = nodeList
                current = node
                label = 2
                (sequence::yield as Function2<Any?, Continuation<Any?>, Any?>).invoke(node.childJob, this)
                return suspended
            }
            node = node.nextNode
        }
        // Reached when the walk is back at the list head without finding another ChildHandleNode.
        return Unit
    }
}
