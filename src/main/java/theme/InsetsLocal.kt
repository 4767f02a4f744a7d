package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The padding the home scaffold leaves around its content (the bottom navigation bar), provided by
 * app.glance.util.SetupScaffold to the screens of the home graph.
 */
object InsetsLocal {
    @JvmField
    val local = staticCompositionLocalOf { InsetsState(PaddingValues(0.dp)) }
}

/** The scaffold padding of [InsetsLocal]. */
class InsetsState(@JvmField val insets: PaddingValues)
