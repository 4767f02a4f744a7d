@file:JvmName("GlanceUtils")
@file:JvmMultifileClass

package app.glance.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.jobs.AnswerCard
import app.today.editTodaysAnswer
import app.today.todaysAnswer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.PairingViewModel
import app.billing.QuestionManager
import app.model.Answer
import app.model.Question
import app.model.User
import app.navigation.actions.NavigationActions
import app.premium.PremiumSection
import app.question.AnswerLocked
import app.question.AnswerReady
import app.question.AnswerStatus
import app.question.AnswerWithTime
import app.question.QuestionError
import app.question.QuestionFound
import app.question.QuestionResult
import app.question.QuestionWait
import app.today.AnswerContent
import app.today.PremiumDeepLinkEffect
import app.today.ReviewRequestEffect
import app.today.TodayResultHandler
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import app.ui.components.ErrorMessage
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

/*
 * The today screen, wired to TodayViewModel: today's question, answering it,
 * editing today's answer, swapping the question, the partner's answer once both answered, and the
 * countdown to the next question.
 */

/** Route of the rewarded-ad screen (app.screens.RenbeNorScreen), which hands back true once watched. */
const val REWARDED_AD_ROUTE = "ad_announcement_screen"

/**
 * The today screen. A swap beyond the daily limit goes through the rewarded-ad screen; when it
 * reports the ad as watched ([resultRecipient] gets true), the view model swaps once more
 * (TodayResultHandler kind 0: TodayViewModel.handleSuccess). The screen also runs the premium deep
 * link (PremiumDeepLinkEffect) and the in-app review request (ReviewRequestEffect).
 */
@Composable
fun TodayScreen(
    viewModel: TodayViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<*, Boolean>,
) {
    val context = LocalContext.current
    val onAdResult = remember(viewModel) { TodayResultHandler(viewModel, 0) }
    resultRecipient.onNavResult { result -> onAdResult.invoke(result) }
    // Started with DESTINATION=buypremium (e.g. from the widget): the buy-premium screen opens once.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        (PremiumDeepLinkEffect(context, navigator, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // After enough answers the view model asks for an in-app review (TodayViewModel.showRating).
    @Suppress("UNCHECKED_CAST")
    val showRating = viewModel.showRating as State<Boolean>
    LaunchedEffect(showRating.value) {
        @Suppress("UNCHECKED_CAST")
        (ReviewRequestEffect(context, showRating, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    TodayScreenContent(viewModel, onSwapWithAd = { navigator.navigate(REWARDED_AD_ROUTE) }, onKnock = remember(navigator) { NavigationActions(navigator, 9) })
}

/** The latest answer of [byUser] to [question] for [forUser] in [answers] (newest first), or null. */
fun latestAnswer(answers: List<Answer>, question: Question, byUser: String, forUser: String): Answer? =
    answers.firstOrNull { it.questionId == question.id && it.answeredBy == byUser && it.answeredFor == forUser }

/** The user's answer of today: its question and text, and the button that edits it. */
@Composable
private fun TodayAnswerCard(question: Question, answer: String, onEdit: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().testTag("todays_answer"), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = question.localizedText(), fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Text(text = stringResource(R.string.today_your_answer), style = MaterialTheme.typography.labelMedium)
            Text(text = answer, textAlign = TextAlign.Center, modifier = Modifier.testTag("todays_answer_text"))
            TextButton(onClick = onEdit) { Text(stringResource(R.string.today_edit_answer)) }
        }
    }
}

/** The content of the today screen; [onSwapWithAd] opens the rewarded-ad screen, [onKnock] the knock screen. */
@Composable
fun TodayScreenContent(viewModel: TodayViewModel, onSwapWithAd: () -> Unit, onKnock: () -> Unit = {}) {
    val context = LocalContext.current
    val manager = viewModel.questionManager as QuestionManager
    val pairing = viewModel.userManager as PairingViewModel
    val result = manager.currentQuestion.value as QuestionResult?
    val user = pairing.user.value as User?
    val partner = pairing.partner.value as User?
    @Suppress("UNCHECKED_CAST")
    val answers = manager.answers.value as List<Answer>
    @Suppress("UNCHECKED_CAST")
    val questions = manager.questionsById.value as Map<String, Question>
    val partnerName = partner?.name ?: stringResource(R.string.history_partner)
    val answerState = viewModel.answerState.value as AnswerStatus
    val showPartnerAnswer = remember { mutableStateOf<Question?>(null) }
    val editing = remember { mutableStateOf<Answer?>(null) }
    val question = (result as? QuestionFound)?.question
    // The user's answer of today and its question (once answered, the next question waits or is
    // another one).
    val todays = if (user != null && partner != null) todaysAnswer(answers, user, partner.uid) else null
    val todaysQuestion = todays?.let { questions[it.questionId] }
    val ownAnswer = if (question != null && user != null && partner != null) latestAnswer(answers, question, user.uid, partner.uid) else null

    // Answers the shown question: the dialog starts from the kept draft. An answered question is
    // edited instead.
    val openAnswerDialog = {
        if (ownAnswer != null) {
            editing.value = ownAnswer
        } else {
            viewModel.answerText.value = viewModel.temporaryAnswer ?: ""
            viewModel.showWriteAnswerDialog(null)
        }
    }
    // The partner card answers the partner's question, also from the kept draft.
    val answerPartnersQuestion = { partnersQuestion: Question ->
        viewModel.answerText.value = viewModel.temporaryAnswer ?: ""
        viewModel.showWriteAnswerDialog(partnersQuestion)
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("today_screen"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (todays != null && todaysQuestion != null && todaysQuestion.id != question?.id) {
            TodayAnswerCard(todaysQuestion, todays.answer, onEdit = { editing.value = todays })
        }
        when (result) {
            is QuestionFound -> QuestionCard(
                question = result.question,
                canSwap = viewModel.showQuestion.value as Boolean,
                onAnswer = openAnswerDialog,
                onSwap = { viewModel.swapQuestion() },
                onSwapWithAd = onSwapWithAd,
                sending = viewModel.isLoadingToday.value as Boolean,
                answered = ownAnswer != null,
            )
            is QuestionWait -> if (todays == null) NoAnswerCard(stringResource(R.string.today_no_question))
            is QuestionError -> ErrorMessage(text = result.message)
            else -> CircularProgressIndicator(modifier = Modifier.testTag("today_loading"))
        }
        when (answerState) {
            is AnswerReady -> PartnerAnswerCard(
                answerState.question,
                stringResource(R.string.today_partner_answer_ready, partnerName),
                onClick = { showPartnerAnswer.value = answerState.question },
            )
            is AnswerWithTime -> PartnerReadCard(answerState.question, stringResource(R.string.today_partner_answered, partnerName)) { answerPartnersQuestion(answerState.question) }
            is AnswerLocked -> PartnerReadCard(answerState.question, stringResource(R.string.today_partner_answered, partnerName)) { answerPartnersQuestion(answerState.question) }
            else -> if (result is QuestionFound || todays != null) NoAnswerCard(stringResource(R.string.today_partner_no_answer, partnerName), onKnock)
        }
        @Suppress("UNCHECKED_CAST")
        SectionHeader(viewModel.countdownText as State<String?>)
        @Suppress("UNCHECKED_CAST")
        SectionBody(viewModel.countdownFinished as State<Boolean?>)
        @Suppress("UNCHECKED_CAST")
        PremiumSection(pairing.reminderNeeded as State<Boolean?>)
    }

    if (viewModel.isEditing.value == true) {
        val title = ((viewModel.answerDraft.value as Question?) ?: question)?.let { questionHeader(it) } ?: ""
        val content = remember(viewModel, title) {
            AnswerContent(viewModel, title, viewModel.answerDraft, manager.currentQuestion, context, viewModel.isLoadingToday, 1)
        }
        // Both dialogs take the screen's size (the answer dialog fills 0.65 of its height). With the
        // platform's default width the window is measured at the preferred dialog width and again at
        // its own width in every layout pass; the text field lays out anew at each width and asks for
        // another pass, so layout never settles where the screen is wider than that preferred width.
        Dialog(onDismissRequest = { viewModel.dismissSendAnswerDialog() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            content.invoke(currentComposer, 0)
        }
    }

    val edited = editing.value
    if (edited != null && user != null) {
        Dialog(onDismissRequest = { editing.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(shape = RoundedCornerShape(12.dp)) {
                AnswerCard(
                    onDismiss = { editing.value = null },
                    name = stringResource(R.string.history_you),
                    question = questions[edited.questionId]?.localizedText() ?: stringResource(R.string.error_load_question),
                    answer = edited.answer,
                    onSave = { text ->
                        editTodaysAnswer(manager, user, edited, text)
                        editing.value = null
                    },
                    onTextChange = {},
                    editable = true,
                )
            }
        }
    }

    val shown = showPartnerAnswer.value
    if (shown != null) {
        val partnerAnswer = if (user != null && partner != null) latestAnswer(answers, shown, partner.uid, user.uid) else null
        AlertDialog(
            onDismissRequest = { showPartnerAnswer.value = null },
            confirmButton = { TextButton(onClick = { showPartnerAnswer.value = null }) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(R.string.today_partner_answer_title, partnerName)) },
            text = { Text(partnerAnswer?.answer ?: "", modifier = Modifier.testTag("partner_answer_text")) },
        )
    }
}
