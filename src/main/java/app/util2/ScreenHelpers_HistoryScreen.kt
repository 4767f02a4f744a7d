@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.util2

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.history.ScreenNavigator
import app.history.UpdateAnswerReference
import app.history.sendReaction
import app.history.shareHistory
import app.model.AnsweredQuestion
import app.model.Reaction
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The history screen, wired to HistoryViewModel.
 */

/**
 * The answered days of the couple (HistoryViewModel.historyState), with the reactions of the
 * question manager. Old answers show once both allow it (HistoryViewModel.isUnlocked). Premium
 * (PairingViewModel.reminderNeeded) downloads the history and opens the settings to show old
 * answers; without it both lead to the buy-premium screen. Own answers are edited through
 * HistoryViewModel.updateAnswerClicked, reactions sent with [sendReaction].
 */
@Composable
fun HistoryScreen(viewModel: HistoryViewModel = hiltViewModel(), navigator: DestinationsNavigator) {
    val context = LocalContext.current
    val manager = viewModel.questionManager as QuestionManager
    val pairing = viewModel.userManager as PairingViewModel
    @Suppress("UNCHECKED_CAST")
    val history = viewModel.historyState.value as? Map<*, List<AnsweredQuestion>> ?: emptyMap<Any, List<AnsweredQuestion>>()
    @Suppress("UNCHECKED_CAST")
    val reactions = manager.reactions.value as Map<String, List<Reaction>>
    val isPremium = pairing.reminderNeeded.value as Boolean? ?: false
    val showOldAnswers = viewModel.isUnlocked.value as Boolean? ?: false
    val onBuyPremium = remember(navigator) { ScreenNavigator(navigator, 0) }
    val onOpenSettings = remember(navigator) { ScreenNavigator(navigator, 1) }
    val onEditAnswer = remember(viewModel) { UpdateAnswerReference(viewModel) }
    Box(modifier = Modifier.fillMaxSize().testTag("history_screen")) {
        HistoryContent(
            history = history,
            reactions = reactions,
            isPremium = isPremium,
            showOldAnswers = showOldAnswers,
            onShowOldAnswers = { onOpenSettings.invoke() },
            onDownload = { shareHistory(context, history) },
            onBuyPremium = { onBuyPremium.invoke() },
            onEditAnswer = { text, answer -> onEditAnswer.invoke(text, answer) },
            onReact = { emoji, answer ->
                viewModel.sendReaction(answer, emoji) { error ->
                    if (error != null) Toast.makeText(context, R.string.reaction_failed, Toast.LENGTH_SHORT).show()
                }
            },
        )
    }
}

/** HistoryScreen as the restart lambda app.ui.actions.ItemContentLambda calls it. */
@Composable
fun historyScreen(viewModel: HistoryViewModel? = null, navigator: DestinationsNavigator) {
    if (viewModel == null) HistoryScreen(navigator = navigator) else HistoryScreen(viewModel, navigator)
}
