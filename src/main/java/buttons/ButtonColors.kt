package buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import at.talrerix.zalvelin.R

/** Button contents of the premium screen. */
object ButtonColors {
    /** The label of the premium screen's close button (white on the dark gradient). */
    @JvmField
    val content: @Composable () -> Unit = { Text(stringResource(R.string.close), color = Color.White) }
}
