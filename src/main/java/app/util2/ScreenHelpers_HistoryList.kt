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
import androidx.compose.ui.window.DialogProperties
import app.history.HistoryAnswerContent
import app.history.HistoryLazyListContent
import app.model.AnsweredQuestion
import app.model.Reaction
import app.premium.isRecent
import at.talrerix.zalvelin.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The composables of the history screen and of reactions (area "today"). The list itself is built
 * by the Java content lambdas of app/history (HistoryLazyListContent: download item, then one
 * AnsweredDaysContent item per day).
 */

/** The emojis a user can react with. */
val REACTION_EMOJIS: List<String> = listOf("❤️", "😂", "😮", "😢", "👍", "🔥")

/**
 * The history list: the download item (premium; without premium it leads to [onBuyPremium]), then
 * the days of [history] (newest first), each with its answers. [reactions] holds the reactions per
 * answer id. A partner's answer that stays hidden for the user can be shown with "show old
 * answers" ([onShowOldAnswers], premium). The user's own recent answers can be edited
 * ([onEditAnswer]: new text, answer), the partner's answers reacted to ([onReact]: emoji, answer).
 */
@Composable
fun HistoryContent(
    history: Map<*, List<AnsweredQuestion>>,
    reactions: Map<String, List<Reaction>>,
    isPremium: Boolean,
    showOldAnswers: Boolean,
    onShowOldAnswers: () -> Unit,
    onDownload: () -> Unit,
    onBuyPremium: () -> Unit,
    onEditAnswer: (String, AnsweredQuestion) -> Unit = { _, _ -> },
    onReact: (String, AnsweredQuestion) -> Unit = { _, _ -> },
) {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    val dayFormatter = remember { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        if (history.isEmpty()) {
            Text(
                text = stringResource(R.string.history_empty),
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp).testTag("history_empty"),
                textAlign = TextAlign.Center,
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize().testTag("history_list")) {
            HistoryLazyListContent(
                history, isPremium, onDownload, onBuyPremium, 0, dayFormatter, showOldAnswers, onEditAnswer,
                reactions, haptic, onShowOldAnswers, onReact, context,
            ).invoke(this)
        }
    }
}

/**
 * One answer of the history: question, who answered, the answer (hidden while [item] is blurred
 * and old answers are not shown), its time and whether it was edited. The user's own recent answer
 * can be edited in a dialog when [onEditAnswer] is given. With [showReactions] the card is the
 * reaction sheet: a bar of emojis, the chosen one goes to [onReact]. [expanded] shows the whole
 * answer without a line limit.
 */
@Composable
fun HistoryAnswerCard(
    item: AnsweredQuestion,
    showReactions: Boolean,
    isPremium: Boolean,
    showOldAnswers: Boolean,
    expanded: Boolean = false,
    onEditAnswer: ((String, AnsweredQuestion) -> Unit)? = null,
    onReact: (String) -> Unit,
) {
    val editing = remember { mutableStateOf(false) }
    val saved = remember { mutableStateOf(false) }
    LaunchedEffect(saved.value) {
        if (saved.value) {
            editing.value = false
            saved.value = false
        }
    }
    val hidden = item.blurred && !showOldAnswers
    val name = if (item.answeredByPartner) item.partnerName ?: stringResource(R.string.history_partner) else stringResource(R.string.history_you)
    Card(
        modifier = Modifier.fillMaxWidth().testTag("history_answer_" + item.answerId),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            val question = item.question
            if (question != null) {
                Text(text = question, style = MaterialTheme.typography.labelLarge)
                Spacer(Modifier.height(6.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = name, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                Text(text = item.timeAnsweredFormatted, style = MaterialTheme.typography.labelSmall)
            }
            Spacer(Modifier.height(4.dp))
            if (hidden) {
                Text(
                    text = stringResource(if (isPremium) R.string.history_answer_hidden else R.string.history_answer_hidden_premium),
                    fontStyle = FontStyle.Italic,
                    modifier = Modifier.testTag("history_hidden"),
                )
            } else {
                Text(
                    text = item.answer,
                    maxLines = if (expanded || showReactions) Int.MAX_VALUE else 8,
                    modifier = Modifier.testTag("history_answer_text"),
                )
            }
            if (item.edited) {
                Text(text = stringResource(R.string.history_edited), style = MaterialTheme.typography.labelSmall)
            }
            if (!item.answeredByPartner && onEditAnswer != null && isRecent(item.answerDate)) {
                TextButton(onClick = { editing.value = true }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.history_edit_answer))
                }
            }
            if (showReactions && !hidden) {
                Spacer(Modifier.height(12.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    for (emoji in REACTION_EMOJIS) {
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable { onReact(emoji) }
                                .padding(6.dp)
                                .testTag("reaction_$emoji"),
                        ) {
                            Text(text = emoji, fontSize = 24.sp)
                        }
                    }
                }
            }
        }
    }
    if (editing.value && onEditAnswer != null) {
        val content = remember(item, onEditAnswer) { HistoryAnswerContent(item, editing, onEditAnswer, saved, 1) }
        // The screen's size, as the today screen's dialogs (TodayScreenContent): layout settles.
        Dialog(onDismissRequest = { editing.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            content.invoke(currentComposer, 0)
        }
    }
}

