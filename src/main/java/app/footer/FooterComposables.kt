package app.footer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Icon contents of footer buttons. */
object FooterComposables {
    /** The info icon of the footer button. */
    @JvmField
    val FooterComposable: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null, tint = Color.White) }
}
