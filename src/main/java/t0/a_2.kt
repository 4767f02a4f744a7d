/*
 * Two Compose save functions share one class, chosen by a, with b holding the collaborator.
 * Variant 0 calls b as a save function and checks each item it returns against the scope. Any
 * other variant saves a snapshot state's value through Saver b. In both, null means there is
 * nothing to save.
 */
package t0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class a_2(@JvmField public val b: Any?, @JvmField public val a: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                val scope = p1 as SaverScope
                val list = (b as (Any?, Any?) -> Any?).invoke(scope, p2) as List<*>
                val size = list.size
                var i = 0
                while (i < size) {
                    val item = list[i]
                    // Null items skip the check. With no registry in the scope, every item passes.
                    if (item != null) {
                        require(scope.canBeSaved(item)) { "item can't be saved" }
                    }
                    i += 1
                }
                // The result is copied into an ArrayList, and an empty list becomes null. Example:
                // [] returns null, and [1, null] returns a two-item copy.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            else -> {
                val scope = p1 as SaverScope
                val state = p2 as MutableState<*>
                require(state is SnapshotMutableState<*>) { "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()" }
                val saver = b as Saver<Any?, Any>
                val saved = with(saver) { scope.save(state.value) }
                // The saved value is wrapped in a new mutableStateOf that carries the original
                // state's mutation policy; a null save returns null.
                if (saved != null) {
                    val policy = state.policy as SnapshotMutationPolicy<Any?>
                    return mutableStateOf(saved, policy)
                }
                return null
            }
        }
    }
}
