// LazyLayoutSemanticState is internal to androidx.compose.foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("SwitchLambdaSupport")

package app.zalvelin.dispatch

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.material.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Suspend and action lambdas the library kinds of SwitchLambda hand on (R8 had merged them into
// their own lambda classes).

/** LazyLayoutSemantics' scroll-to-index action body: scrolls the state to the item. */
fun scrollToIndex(state: LazyLayoutSemanticState, index: Int): suspend CoroutineScope.() -> Unit =
    { state.scrollToItem(index) }

/** ModalDrawer's dismiss accessibility action: closes the drawer in the scope. */
fun closeDrawerAction(drawerState: DrawerState, scope: CoroutineScope): () -> Boolean = {
    scope.launch { drawerState.close() }
    true
}
