@file:JvmName("GlanceUtils")
@file:JvmMultifileClass

package app.glance.util

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Question
import app.model.QuestionCategory
import at.talrerix.zalvelin.R
import java.util.Locale

/*
 * The composables of the today screen (area "today"). Java restart lambdas of app/today call some
 * of them with the composer in the middle of the arguments (NoAnswerCard, SectionHeader,
 * SectionBody): those entry points are plain functions that run the composable with the given
 * composer.
 */

/** The localized header of a question (same language rule as Question.localizedText). */
internal fun questionHeader(question: Question): String? {
    val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
    val header = when (locale.language) {
        Locale.GERMAN.language -> question.deHeader
        Locale.FRENCH.language -> question.frHeader
        "es" -> question.esHeader
        else -> null
    }
    return header ?: question.enHeader
}

@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Today's question: header and text of [question], and its buttons (see [QuestionContent]).
 */
@Composable
fun QuestionCard(
    question: Question,
    modifier: Modifier = Modifier,
    canSwap: Boolean,
    onAnswer: () -> Unit,
    onSwap: () -> Unit,
    onSwapWithAd: () -> Unit,
    sending: Boolean,
    answered: Boolean,
) {
    QuestionContent(
        title = questionHeader(question) ?: "",
        modifier = modifier,
        subtitle = question.localizedText(),
        canSwap = canSwap,
        onAnswer = onAnswer,
        onSwap = onSwap,
        onSwapWithAd = onSwapWithAd,
        sending = sending,
        category = question.category,
        answered = answered,
    )
}

/**
 * A question card: [title] (the question's header, may be empty) over [subtitle] (the question),
 * the button that writes (or, once [answered], edits) the answer, and the swap button: a plain
 * swap while [canSwap], otherwise a swap that goes through a rewarded ad. While [sending] a
 * progress indicator replaces the answer button.
 */
@Composable
fun QuestionContent(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String,
    canSwap: Boolean,
    onAnswer: () -> Unit,
    onSwap: () -> Unit,
    onSwapWithAd: () -> Unit,
    sending: Boolean,
    category: QuestionCategory?,
    answered: Boolean,
) {
    Card(modifier = modifier.fillMaxWidth().testTag("question_card"), shape = RoundedCornerShape(16.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (category != null && category != QuestionCategory.General) {
                Text(text = category.key, style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.height(4.dp))
            }
            if (title.isNotEmpty()) {
                Text(text = title, style = MaterialTheme.typography.titleSmall, textAlign = TextAlign.Center)
                Spacer(Modifier.height(8.dp))
            }
            Text(
                text = subtitle,
                modifier = Modifier.testTag("question_text"),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            if (sending) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
            } else {
                Button(onClick = onAnswer) {
                    Icon(
                        painter = painterResource(R.drawable.ic_question_answer_black_filled_24dp),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(text = stringResource(if (answered) R.string.today_edit_answer else R.string.today_write_answer_text))
                }
            }
            if (!answered) {
                TextButton(onClick = if (canSwap) onSwap else onSwapWithAd, enabled = !sending) {
                    Text(text = stringResource(if (canSwap) R.string.today_swap_question else R.string.today_swap_with_ad))
                }
            }
        }
    }
}

/**
 * Shown while the partner has not answered today's question: [text] says so; the knock button, when
 * there is [onKnock], opens the knock screen.
 */
@Composable
fun NoAnswerCard(text: String, onKnock: (() -> Unit)? = null) {
    Card(modifier = Modifier.fillMaxWidth().testTag("partner_no_answer"), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            if (onKnock != null) TextButton(onClick = onKnock) { Text(stringResource(R.string.knock_send)) }
        }
    }
}

/** NoAnswerCard as the restart lambda app.today.TextContent calls it. */
fun NoAnswerCard(changed: Int, composer: Composer, text: String) =
    runComposable(composer, changed) { NoAnswerCard(text) }

/**
 * The partner answered [question] and the user has not: [label] says so, the button writes the
 * user's answer ([onClick]); the partner's answer opens once both answered.
 */
@Composable
fun PartnerReadCard(question: Question, label: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().testTag("partner_answered"), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = label, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            TextButton(onClick = onClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_question_answer_black_filled_24dp),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(text = stringResource(R.string.today_write_answer_text), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** Both answered [question]: [label] names the partner, the button opens the partner's answer. */
@Composable
fun PartnerAnswerCard(question: Question, label: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().testTag("partner_answer_ready"), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = label, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            TextButton(onClick = onClick) {
                Icon(painter = painterResource(R.drawable.ic_mail_black), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(text = stringResource(R.string.today_read_answer), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * The countdown to the next question: the header, and [countdown] (hh:mm:ss) when it is known.
 */
@Composable
fun SectionHeader(countdown: State<String?>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.today_timing_info_header),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        val value = countdown.value
        if (!value.isNullOrEmpty()) {
            Text(
                text = value,
                modifier = Modifier.testTag("countdown"),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** SectionHeader as the restart lambda app.today.SectionContent calls it. */
fun SectionHeader(changed: Int, default: Int, composer: Composer, countdown: State<String?>, modifier: Modifier?) =
    runComposable(composer, changed) {
        SectionHeader(countdown, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }

/**
 * The text under the countdown: when the next question comes; once [finished] turns true, that a
 * new question is there.
 */
@Composable
fun SectionBody(finished: State<Boolean?>, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(if (finished.value == true) R.string.today_new_question_ready else R.string.today_timing_info_body),
        modifier = modifier.fillMaxWidth().padding(top = 4.dp),
        textAlign = TextAlign.Center,
    )
}

/** SectionBody as the restart lambda app.today.SectionContent calls it. */
fun SectionBody(changed: Int, default: Int, composer: Composer, finished: State<Boolean?>, modifier: Modifier?) =
    runComposable(composer, changed) {
        SectionBody(finished, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }

/**
 * The answer dialog's content: [title] over the question [text], a text field bound to
 * [answerText] ([onTextChange] sees every change, e.g. to keep a draft) and the send button, which
 * hands the text to [onSubmit]. While [sending] the button shows progress. [onDismiss] closes it.
 */
@Composable
fun AnswerDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    answerText: MutableState<String>,
    onSubmit: (String) -> Unit,
    onTextChange: (String) -> Unit,
    sending: Boolean,
) {
    Column(modifier = modifier.fillMaxWidth().padding(20.dp).testTag("answer_dialog")) {
        if (title.isNotEmpty()) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(8.dp))
        }
        Text(text = text, fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = answerText.value,
            onValueChange = {
                answerText.value = it
                onTextChange(it)
            },
            modifier = Modifier.fillMaxWidth().height(160.dp).testTag("answer_input"),
            placeholder = { Text(stringResource(R.string.answer_placeholder)) },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            enabled = !sending,
        )
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            Spacer(Modifier.width(8.dp))
            if (sending) {
                CircularProgressIndicator(modifier = Modifier.size(28.dp))
            } else {
                Button(onClick = { onSubmit(answerText.value.trim()) }, enabled = answerText.value.isNotBlank()) {
                    Text(stringResource(R.string.today_send))
                }
            }
        }
    }
}
