@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import at.talrerix.zalvelin.ui.generalcomposables.GeneralContentComposable

/** The premium-success card; its button runs [callback] (GeneralContentComposable kind 1 is its body). */
@Composable
fun CallbackView(callback: () -> Unit) {
    val body = remember(callback) { GeneralContentComposable(callback, 0, 1) }
    body.invoke(currentComposer, 0)
}
