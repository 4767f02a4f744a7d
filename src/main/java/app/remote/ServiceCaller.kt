package app.remote

import k2.q_2
import kotlinx.coroutines.CoroutineScope
import q1.f_2

/**
 * Forwards requests to the [CallService] found through [context].
 */
class ServiceCaller {
    var context: f_2? = null
    var scope: CoroutineScope? = null
    /**
     * Reads scope each time it is invoked, so it returns whatever scope is set at that moment.
     */
    var callback: () -> CoroutineScope? = { scope }

    /**
     * Passes both values to the active service; returns [q_2.b] when no service is found.
     */
    suspend fun requestWithDelay(intervalMs: q_2, timeoutMs: q_2): q_2 {
        val service = getService()

        // Without a service nothing is called and q_2.b is returned.
        if (service == null) {
            return q_2.b
        }

        return service.callWithDelay(intervalMs, timeoutMs)
    }

    /**
     * Passes a single value to the active service; returns [q_2.b] when no service is found.
     */
    suspend fun requestOnce(intervalMs: q_2): q_2 {
        val service = getService()

        if (service == null) {
            return q_2.b
        }

        return service.callOnce(intervalMs)
    }

    /**
     * Looks up the current service through [context], or null when there is none.
     */
    fun getService(): CallService? {
        // A null context or lookup gives null; any other result must be a CallService or the cast
        // throws.
        return context?.e(ServiceLookupContinuation) as CallService?
    }
}
