@file:JvmName("CoroutineUtilsKt")
@file:JvmMultifileClass

package app.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import at.talrerix.zalvelin.ui.generalcomposables.GeneralContentComposable

/** The footer's info button, running [callback] (GeneralContentComposable kind 4 is its body). */
@Composable
fun CallbackScreen(callback: () -> Unit) {
    val body = remember(callback) { GeneralContentComposable(callback, 0, 4) }
    body.invoke(currentComposer, 0)
}
