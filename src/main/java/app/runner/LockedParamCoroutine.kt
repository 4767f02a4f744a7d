/*
 * Runs a suspend block on the stored param while holding the holder's mutex. The Mutator is
 * installed before locking, and the slot is cleared before unlocking, even on failure.
 */
package app.runner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedParamCoroutine(
    private val registry: MutationPriority,
    private val holder: MutatorLock,
    private val block: suspend (Any?) -> Any?,
    private val param: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job, or the !! throws.
        val mutator = Mutator(registry, scope.coroutineContext[Job]!!)
        MutatorLock.install(holder, mutator)
        val mutex = holder.mutex
        mutex.lock(null)
        try {
            try {
                return block(param)
            } finally {
                // Clear the slot only while it still holds this mutator.
                val current = holder.currentMutator
                // The loop stops once the compare-and-set succeeds or another mutator has taken
                // the slot.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
