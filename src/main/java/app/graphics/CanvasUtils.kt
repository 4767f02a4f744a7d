package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * There is one instance for the whole process. All callers share it, so any state set on it
 * carries over to the next user.
 */
@JvmField
val sharedCanvas = Canvas()

/**
 * This throws ClassCastException for any Compose Canvas that is not an AndroidCanvas.
 */
fun androidx.compose.ui.graphics.Canvas.asAndroidCanvas(): Canvas =
    this.nativeCanvas
