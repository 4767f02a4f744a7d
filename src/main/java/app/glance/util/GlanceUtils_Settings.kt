@file:JvmName("GlanceUtils")
@file:JvmMultifileClass

package app.glance.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.generalcomposables.StreakInfoComposable

/*
 * Parts of the profile and settings screens (area "settings") that the Java bodies of
 * at.talrerix.zalvelin.ui.generalcomposables call on GlanceUtils.
 */

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The streak explanation as a dialog: what the streak is and the current streak ([streakText]
 * days), closed by its button or outside (both run [onClick]). The card is
 * StreakInfoComposable's streak body.
 */
@Composable
fun ReminderCard(streakText: String, onClick: () -> Unit) {
    Dialog(onDismissRequest = onClick) {
        Surface(shape = RoundedCornerShape(12.dp), color = Color.Transparent, modifier = Modifier.testTag("streak_info")) {
            StreakInfoComposable(streakText, onClick, 0, 1).invoke(currentComposer, 0)
        }
    }
}

/** A retry button after an error: runs [onClick]. */
@Composable
fun ErrorButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.testTag("error_button")) { Text(stringResource(R.string.retry)) }
}

/** ErrorButton as its restart lambda (CallbackModifierComposable) calls it. */
fun ErrorButton(changed: Int, default: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) =
    runComposable(composer, changed) { ErrorButton(if (default and 1 != 0 || modifier == null) Modifier else modifier, onClick) }
