/*
 * Runs a dispatched resumption as a scheduler Task. It installs the continuation's thread context,
 * takes the pending state from the subclass, and resumes the continuation with a success value, an
 * exception or a cancellation cause, then restores the context. Subclasses supply the delegate,
 * the taken state and the cancellation hook. getExceptionOrNull and getSuccessfulResult turn that
 * state into the resume value. A throwable escaping this sequence goes to handleFatalException
 * instead of propagating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR", "EXPOSED_PROPERTY_TYPE")
package app.jobs

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlin.coroutines.Continuation
import kotlin.createFailure
import java.util.concurrent.CancellationException

/**
 * resumeMode decides whether the context's Job is checked for cancellation before resuming; only
 * modes 1 and 2 check it.
 */
abstract class DispatchedTaskBase(
    @JvmField var resumeMode: Int
): Task(0L, NonBlockingContext) {
    abstract fun handleCancellation(state: Any?, cause: CancellationException)

    abstract fun getDelegate(): Continuation<Any?>

    open fun getExceptionOrNull(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    open fun getSuccessfulResult(state: Any?): Any? = state

    abstract fun getTakenState(): Any?

    override fun run() {
        var afterTaskResult: Any? = Unit
        val taskContext = taskContext
        try {
            val delegate = getDelegate() as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // The context is switched before resuming. The finally block restores it only when
            // undispatched is null or its clearThreadContext() is true.
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatched: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val resumeContext = continuation.context
                // getTakenState is called once per run; the same value feeds both the exception
                // test and the success value.
                val state = getTakenState()
                val exception = getExceptionOrNull(state)
                // A state that already holds an exception skips the Job lookup and is delivered as
                // is. Example: mode 1, a state with no exception, and an inactive Job lead to
                // handleCancellation and a resume with the job's CancellationException.
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    resumeContext.get(Job.Key) as Job?
                } else {
                    null
                }
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    handleCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                    }
                }
            } finally {
                // When an UndispatchedCoroutine tracks the saved context, its clearThreadContext
                // result decides whether the context is restored here.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // The taskContext access records a second throwable only if the access itself throws;
            // otherwise afterTaskResult stays Unit and no extra exception is passed on.
            try {
                taskContext.javaClass
            } catch (e1: Throwable) {
                afterTaskResult = createFailure(e1)
            }
            handleFatalException(e, (afterTaskResult as? Result.Failure)?.exception)
            return
        }
        try {
            taskContext.javaClass
        } catch (e: Throwable) {
            afterTaskResult = createFailure(e)
        }
        // On the normal path this reports nothing unless the taskContext access failed.
        handleFatalException(null, (afterTaskResult as? Result.Failure)?.exception)
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // If neither throwable is present, nothing is reported. If both are present, the second is
        // attached to the first as suppressed, and the first becomes the cause.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!)
        // The error is reported through the delegate's context, so getDelegate must still succeed
        // at this point.
        handleCoroutineException(getDelegate().context, reason)
    }

}
