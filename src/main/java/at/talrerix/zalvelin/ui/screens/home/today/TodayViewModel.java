/*
 * Backs the daily question screen. It keeps Compose state for the answer dialog, question
 * visibility, swaps, countdown, rating prompt and offers, and loads any unsent answer text from
 * preferences. The constructor launches CountdownEffect, DiscountEvaluation on the IO dispatcher,
 * and two snapshotFlow pipelines keyed by ViewModelGetter index 0 and 1, all in viewModelScope.
 * swapQuestion checks the daily limit or a one-time rewarded pass, records the swapped question,
 * fetches the next one through skipQuestion, and then updates the per-user swap count and date in
 * preferences.
 */
package at.talrerix.zalvelin.ui.screens.home.today;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import at.talrerix.zalvelin.data.database.AppDatabase;



import app.billing.AppPreferences;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.ReminderScheduler;

import app.time.TimeConstants;
import app.time.TimeUtils;

import kotlinx.coroutines.Dispatchers;


import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;

import analytics.EventLogger;

import managers.IapManager;
import managers.NetworkManager;
import managers.PairingActions;
import managers.PurchaseStore;


import app.model.Question;
import app.model.SwappedQuestion;
import app.question.AnswerStatus;
import app.model.User;

import kotlin.Pair;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;



import app.today.CountdownEffect;
import app.today.DiscountEvaluation;
import app.today.DiscountEvaluator;
import app.today.LoadAnswersContinuation;
import app.today.StartCountdownContinuation;
import todayflows.StoreSwappedQuestion;
import app.today.ViewModelGetter;

import app.today.QuestionState;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class TodayViewModel extends ViewModel {
    public final PurchaseStore questionManager;
    public final PairingActions userManager;
    public final AppPreferences sharedPrefManager;
    public final EventLogger eventLogger;
    public final ReminderScheduler reminderManager;
    public final AppDatabase appDatabase;
    public final IapManager iapManager;
    public final NetworkManager networkManager;

    /**
     * This is the pairing model's own state object, so partner changes show here without copying.
     */
    public final MutableState partner;
    /**
     * Holds the question being answered; showWriteAnswerDialog sets it and dismissSendAnswerDialog
     * clears it to null.
     */
    public final MutableState answerDraft;
    public final MutableState todayState;
    public final MutableState isEditing;
    public final MutableState answerText;
    /**
     * Starts true, and is recomputed from isQuestionAnsweredToday at construction when a user is
     * loaded and after each swap.
     */
    public final MutableState showQuestion;
    public final MutableState isLoadingToday;

    /**
     * Unsent answer text, read from preferences under temporaryAnswerKey, or "" when the key is
     * absent. It is cleared in memory and in preferences after a swap.
     */
    public String temporaryAnswer;

    public final MutableState isSkipping;
    /**
     * Starts at 0.
     */
    public final MutableState swapCount;
    public final MutableState pendingReaction;

    public TodayViewModel(PurchaseStore questionManager, PairingActions userManager, AppPreferences sharedPrefManager, EventLogger eventLogger, ReminderScheduler reminderManager, AppDatabase appDatabase, IapManager iapManager, NetworkManager networkManager) {
        this.questionManager = questionManager;
        this.userManager = userManager;
        this.sharedPrefManager = sharedPrefManager;
        this.eventLogger = eventLogger;
        this.reminderManager = reminderManager;
        this.appDatabase = appDatabase;
        this.iapManager = iapManager;
        this.networkManager = networkManager;

        PairingViewModel pairingViewModel = (PairingViewModel) userManager;

        this.partner = pairingViewModel.partner;
        this.answerDraft = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.todayState = SnapshotStateKt.mutableStateOf(QuestionState.IDLE, SnapshotStateKt.structuralEqualityPolicy());
        this.isEditing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.answerText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.showQuestion = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoadingToday = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.temporaryAnswer = sharedPrefManager.preferences.getString(sharedPrefManager.temporaryAnswerKey, "");
        this.isSkipping = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.swapCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingReaction = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // Without a loaded user the check would return false, so showQuestion keeps its true
        // default instead.
        if ((User) pairingViewModel.user.getValue() != null) {
            this.showQuestion.setValue(isQuestionAnsweredToday());
        }

        // An empty context adds nothing, so this runs on viewModelScope's own dispatcher, which is
        // the main thread on Android.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownEffect(this, null));
        // Runs on the IO dispatcher, away from the main-thread work.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DiscountEvaluation(this, null));
        // Both pipelines emit their selected value once at start and then again on each change.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ViewModelGetter(this, 0)), new StartCountdownContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ViewModelGetter(this, 1)), new LoadAnswersContinuation(this, null)), ViewModelKt.getViewModelScope(this));
    }

    // True when no swap was made today, or when fewer than three were made and the premium flag is set.
    public final boolean isQuestionAnsweredToday() {
        PairingViewModel pairingViewModel = (PairingViewModel) this.userManager;
        User user = (User) pairingViewModel.user.getValue();
        if (user == null) {
            // With no user loaded, the result is false.
            return false;
        }
        AppPreferences prefs = this.sharedPrefManager;
        String userId = user.uid;
        long lastSwapTime = prefs.getLastSwapDate(userId);
        ZoneOffset zone = TimeConstants.ZONE;
        LocalDateTime lastSwapDateTime = LocalDateTime.ofEpochSecond(lastSwapTime, 0, zone);
        LocalDate lastSwapDate = lastSwapDateTime.toLocalDate();
        // && binds before ||. So a last swap on another day gives true. A last swap today with 2
        // swaps and the flag true gives true, while 3 swaps, or the flag false, gives false. Days
        // are compared in TimeConstants.ZONE, so the day turns at that zone's midnight, not the
        // device's.
        return !lastSwapDate.isEqual(LocalDate.now(zone)) || prefs.getAmountOfSwaps(userId) < 3 && ((Boolean) pairingViewModel.reminderNeeded.getValue()).booleanValue();
    }

    public final void dismissSendAnswerDialog() {
        answerDraft.setValue(null);
        String answer = this.temporaryAnswer;
        // A null draft is saved as "", so the preference always holds a string and the text
        // survives closing the dialog.
        String savedAnswer = answer == null ? "" : answer;
        sharedPrefManager.setTemporaryAnswer(savedAnswer);
        isEditing.setValue(Boolean.FALSE);
    }

    public final void skipQuestion(boolean swapped) {
        PairingViewModel pairingViewModel = (PairingViewModel) this.userManager;
        User user = (User) pairingViewModel.user.getValue();
        if (user == null) {
            return;
        }
        // The reminderNeeded flag is passed to fetchNextQuestion as its premium argument; unboxing
        // it throws NullPointerException if the state holds null.
        boolean premium = (Boolean) pairingViewModel.reminderNeeded.getValue();
        // questionManager must be a QuestionManager. The picked question is passed to
        // updateUser.
        pairingViewModel.updateCurrentQuestion(((QuestionManager) questionManager).fetchNextQuestion(user, premium, swapped));
    }

    public final void swapQuestion() {
        PairingViewModel pairingViewModel = (PairingViewModel) this.userManager;
        User user = (User) pairingViewModel.user.getValue();
        if (user == null) {
            return;
        }
        // The swap is allowed by the daily check or, once, by rewardedSwap. The flag is cleared at
        // once, so a later call needs a new rewarded ad. If neither condition holds, nothing
        // happens.
        if (isQuestionAnsweredToday() || rewardedSwap) {
            rewardedSwap = false;
            User currentUser = (User) pairingViewModel.user.getValue();
            String currentQuestionId;
            // The assignment inside the condition reads the current question id; a missing user or
            // question logs "" instead.
            if (currentUser == null || (currentQuestionId = currentUser.currentQuestion) == null) {
                currentQuestionId = "";
            }
            EventLogger logger = this.eventLogger;
            Pair[] eventParams = new Pair[2];
            eventParams[0] = new Pair("value", currentQuestionId);
            eventParams[1] = new Pair("source", Boolean.FALSE);
            Bundle bundle = BundleKt.bundleOf(eventParams);
            // Logged before any state changes, with "source" always false on this path.
            logger.analytics.logEvent("question_swapped", bundle);
            String userQuestionId = user.currentQuestion;
            String swappedQuestionId = userQuestionId == null ? "" : userQuestionId;
            ZoneOffset zone = TimeConstants.ZONE;
            LocalDate today = TimeUtils.today();
            SwappedQuestion swappedQuestion = new SwappedQuestion(swappedQuestionId, today);
            QuestionManager repository = (QuestionManager) questionManager;
            MutableState swapDates = repository.swapDates;
            Map currentSwapDates = (Map) swapDates.getValue();
            LocalDate swapDate = LocalDate.now(zone);
            String questionId = swappedQuestion.id;
            // MapsKt.plus builds a new map, so the state receives a new value and its readers
            // update. An existing entry for the same question id is replaced with today's date.
            swapDates.setValue(MapsKt.plus(currentSwapDates, MapsKt.mapOf(new Pair(questionId, swapDate))));
            // The record is stored on the IO dispatcher in the background, and the rest of this
            // method does not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSwappedQuestion(this, swappedQuestion, null));
            skipQuestion(true);
            // Taken now but saved only after the count below, because the count must still read
            // the previous swap date.
            long epochSecond = Instant.now().getEpochSecond();
            AppPreferences prefs = this.sharedPrefManager;
            String userId = user.uid;
            long lastSwapTime = prefs.getLastSwapDate(userId);
            ZoneOffset swapZone = TimeConstants.ZONE;
            LocalDateTime lastSwapDateTime = LocalDateTime.ofEpochSecond(lastSwapTime, 0, swapZone);
            LocalDate lastSwapDate = lastSwapDateTime.toLocalDate();
            // A previous swap today raises the count by one; otherwise the count restarts at 1.
            // Example: a last swap yesterday with a count of 3 gives 1.
            if (lastSwapDate.isEqual(LocalDate.now(swapZone))) {
                prefs.setAmountOfSwaps(prefs.getAmountOfSwaps(userId) + 1, userId);
            } else {
                prefs.setAmountOfSwaps(1, userId);
            }
            // The last-swap time is stored per user, under lastSwapDateKey plus "-" plus the uid.
            // apply writes to disk asynchronously, while the in-memory preferences return the new
            // value at once.
            prefs.preferences.edit().putLong(prefs.lastSwapDateKey + "-" + userId, epochSecond).apply();
            // Recomputed with the new count and date. Example: with the flag set and two swaps
            // earlier today, this swap makes 3, so showQuestion becomes false.
            Boolean canSwap = isQuestionAnsweredToday();
            showQuestion.setValue(canSwap);
            // The unsent text belonged to the replaced question, so it is cleared in preferences
            // and in memory.
            prefs.setTemporaryAnswer("");
            this.temporaryAnswer = "";
        }
    }

    // Today's answers as the screen shows them (LoadAnswersContinuation recomputes it per answer list).
    public final MutableState answerState = SnapshotStateKt.mutableStateOf(AnswerStatus.OPEN, SnapshotStateKt.structuralEqualityPolicy());
    // The user's answers to the partner from earlier days.
    public final MutableState pastAnswerCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    // While true, a partner's answer of today stays locked until the user answers (else it is shown with the time).
    public final MutableState lockAnswers = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    // Time left until the next question ("HH:mm:ss"), written by the countdown timer; null before it ticks.
    public final MutableState countdownText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // Raised when the countdown to the next question has run out.
    public final MutableState countdownFinished = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    // Raised after an answer when the in-app rating prompt should show.
    public final MutableState showRating = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    // The discount offer shown on the today screen, cleared when it expires (ClearValueEffect); null while none.
    public final MutableState pendingEvent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // Set by a watched rewarded ad: the next swap is allowed once beyond the daily limit.
    public boolean rewardedSwap;
    // The countdown of the current question wait (StartCountdownContinuation); cancelled with the view model.
    public CountDownTimer waitTimer;

    /** Opens the write-answer dialog for the question (null: today's question). */
    public final void showWriteAnswerDialog(Question question) {
        answerDraft.setValue(question);
        isEditing.setValue(Boolean.TRUE);
    }

    /** A rewarded ad was watched to the end: swap the question once beyond the daily limit. */
    public final void handleSuccess() {
        // Must be set before swapQuestion, which reads and clears it. If no user is loaded, the
        // swap returns early and the flag stays set for the next call.
        rewardedSwap = true;
        swapQuestion();
    }

    @Override
    protected void onCleared() {
        // waitTimer stays null until a countdown is assigned, so a model cleared before then skips
        // the cancel; cancel stops any further timer callbacks.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        super.onCleared();
    }
}
