package app.jobs

import app.jobs.b1_2
import app.jobs.c2_2
import app.jobs.u_2
import java.util.concurrent.CancellationException

abstract class DispatchedTaskBase(
    @JvmField var resumeMode: Int
): ih.h_2(0L, ih.j_2.g) {
    abstract fun handleCancellation(state: Any?, cause: CancellationException)

    abstract fun getDelegate(): ig.d_2

    open fun getExceptionOrNull(state: Any?): Throwable? =
        (state as? u_2)?.a

    open fun getSuccessfulResult(state: Any?): Any? = state

    abstract fun getTakenState(): Any?

    override fun run() {
        var afterTaskResult: Any? = fg.l_2.a
        val taskContext = b
        try {
            val delegate = getDelegate() as hh.g_2
            val continuation = delegate.e
            val countOrElement = delegate.n
            val context = continuation.context
            // The context is switched before resuming. The finally block restores it only when
            // undispatched is null or its f0() is true.
            val oldValue = xc.g_2.k0(context, countOrElement)
            val undispatched: c2_2? = if (oldValue !== xc.g_2.p_3) {
                yd.a_2.y0(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val resumeContext = continuation.context
                val state = getTakenState()
                val exception = getExceptionOrNull(state)
                // Cancellation is checked only for resume modes 1 and 2 and only for a result that
                // is not an exception. Other modes deliver the state even if the job has stopped.
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    resumeContext.y0(a0.c1_2.E) as b1_2?
                } else {
                    null
                }
                if (job != null && !job.isActive()) {
                    val cause = job.C()
                    // handleCancellation runs before the continuation is resumed with the job's
                    // cause.
                    handleCancellation(state, cause)
                    continuation.resumeWith(zc.k1_2.P(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(zc.k1_2.P(exception))
                    } else {
                        continuation.resumeWith(getSuccessfulResult(state))
                    }
                }
            } finally {
                if (undispatched == null || undispatched.f0()) {
                    xc.g_2.T(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throwable from resuming is routed to handleFatalException rather than rethrown,
            // so run() itself does not throw.
            try {
                taskContext.javaClass
            } catch (e1: Throwable) {
                afterTaskResult = zc.k1_2.P(e1)
            }
            handleFatalException(e, fg.h_2.a(afterTaskResult))
            return
        }
        try {
            taskContext.javaClass
        } catch (e: Throwable) {
            afterTaskResult = zc.k1_2.P(e)
        }
        handleFatalException(null, fg.h_2.a(afterTaskResult))
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when both values are null.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            yd.a_2.u(exception, finallyException)
        }
        val cause = exception ?: finallyException
        val reason = fg.e_2("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                cause!!)
        zd.a_2.M(getDelegate().context, reason)
    }

}
