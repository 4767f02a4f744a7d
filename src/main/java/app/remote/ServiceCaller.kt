package app.remote

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor

/**
 * Forwards requests to the [CallService] found through [context].
 */
class ServiceCaller {
    var context: DelegatableNode? = null
    var scope: CoroutineScope? = null
    /**
     * Reads scope each time it is invoked, so it returns whatever scope is set at that moment.
     */
    var callback: () -> CoroutineScope? = { scope }

    /**
     * Passes both values to the active service; returns [Velocity.Zero] when no service is found.
     */
    suspend fun requestWithDelay(intervalMs: Velocity, timeoutMs: Velocity): Velocity {
        val service = getService()

        // Without a service nothing is called and Velocity.Zero is returned.
        if (service == null) {
            return Velocity.Zero
        }

        return service.callWithDelay(intervalMs, timeoutMs)
    }

    /**
     * Passes a single value to the active service; returns [Velocity.Zero] when no service is found.
     */
    suspend fun requestOnce(intervalMs: Velocity): Velocity {
        val service = getService()

        if (service == null) {
            return Velocity.Zero
        }

        return service.callOnce(intervalMs)
    }

    /**
     * Looks up the current service through [context], or null when there is none.
     */
    fun getService(): CallService? {
        // A null context or lookup gives null; any other result must be a CallService or the cast
        // throws.
        return context?.findNearestAncestor(ServiceLookupContinuation) as CallService?
    }
}
