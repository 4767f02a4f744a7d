package t0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class b_2(@JvmField public val b: Any?, @JvmField public val a: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val state = p1 as MutableState<*>
                require(state is SnapshotMutableState<*>)
                // A null value is never passed to the saver, but the null result is still wrapped
                // with the policy.
                val saved = if (state.value != null) (b as Saver<Any?, Any>).restore(state.value!!) else null
                val policy = state.policy as SnapshotMutationPolicy<Any?>
                return mutableStateOf(saved, policy)
            }
            else -> {
                // SaveableStateHolderImpl's registry check: parentSaveableStateRegistry?.canBeSaved(value)
                // ?: true. The holder class and its parent registry are private to the runtime (no
                // public call reads them); the runtime runs this check itself, so nothing reaches here.
                throw UnsupportedOperationException("SaveableStateHolderImpl internals: $b")
            }
        }
    }
}
