@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.model.AnsweredQuestion
import app.model.Reaction
import app.premium.isRecent
import at.talrerix.zalvelin.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * Small composables of the history list and of reactions (area "today"); the list and the answer
 * card are in ScreenHelpers_HistoryList.kt.
 */

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** A reaction on an answer: the [emoji] in a small chip. */
@Composable
fun ReactionChip(modifier: Modifier = Modifier, emoji: String) {
    Box(modifier = modifier.testTag("reaction_chip"), contentAlignment = Alignment.Center) {
        Text(text = emoji, fontSize = 18.sp)
    }
}

/** ReactionChip as AnsweredDaysContent and the restart lambda LabeledModifierComposable call it. */
fun ReactionChip(changed: Int, default: Int, composer: Composer, modifier: Modifier?, emoji: String) =
    runComposable(composer, changed) {
        ReactionChip(if (default and 1 != 0 || modifier == null) Modifier else modifier, emoji)
    }

/** The button that opens the reaction sheet of a partner's answer; [selected] right after reacting. */
@Composable
fun ReactButton(modifier: Modifier = Modifier, selected: Boolean) {
    Box(modifier = modifier.testTag("react_button"), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.happy_smiley_24dp),
            contentDescription = stringResource(R.string.history_react),
            modifier = Modifier.size(if (selected) 26.dp else 20.dp),
            tint = if (selected) Color(0xFFFF4F7B) else Color(0xFF6E6878),
        )
    }
}

/** The "show old answers" chip on a partner's answer that stays hidden. */
@Composable
fun ShowOldAnswersToggle(modifier: Modifier = Modifier) {
    Box(modifier = modifier.testTag("show_old_answers"), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.settings_show_old_answers), fontSize = 12.sp, color = Color(0xFF6E6878))
    }
}

/** The gap under the download item of the history list. */
@Composable
fun LargeSpacer() {
    Spacer(Modifier.height(24.dp))
}
