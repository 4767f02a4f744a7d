/*
 * Reacts to a new list of answers for the Today screen. It first sets answerState from the user's
 * and the partner's answers. It then, given both uids, saves the time of the user's answer,
 * schedules reminders and counts older answers. create stores the list in result, and
 * invokeSuspend reads it from there. Both steps read the user and partner from the view model's
 * pairing state.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import app.billing.AppPreferences;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.ReminderScheduler;

import app.model.Answer;
import app.model.Question;
import app.model.User;

import app.zalvelin.compose.ComposeHelpers;

import app.time.TimeConstants;
import app.time.TimeUtils;

import app.question.AnswerLocked;
import app.question.AnswerReady;
import app.question.AnswerStatus;
import app.question.AnswerWithTime;

import managers.PairingActions;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.premium.PremiumComposables;



public final class LoadAnswersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final TodayViewModel viewModel;

    public LoadAnswersContinuation(TodayViewModel todayViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadAnswersContinuation loadAnswersContinuation = new LoadAnswersContinuation(this.viewModel, continuation);
        // The incoming answer list is kept here for invokeSuspend to read.
        loadAnswersContinuation.result = value;
        return loadAnswersContinuation;
    }

    @Override // Function2
    public final Object invoke(Object value, Object continuation) {
        return ((LoadAnswersContinuation) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        List answers = (List) this.result;
        TodayViewModel viewModel = this.viewModel;
        PairingViewModel pairing = (PairingViewModel) viewModel.userManager;
        User currentUser = (User) pairing.user.getValue();
        // answerState is only touched when both the user and the partner are present.
        if (currentUser != null) {
            User partner = (User) pairing.partner.getValue();
            if (partner != null) {
                String partnerId = partner.uid;
                String userId = currentUser.uid;
                // findAnswer is called with the partner id first here and with the user id first
                // below.
                Answer partnerAnswer = ComposeHelpers.findAnswer(partnerId, userId, answers);
                AnswerStatus answered = AnswerStatus.ANSWERED;
                MutableState answerState = viewModel.answerState;
                // With no partner answer, the state is ANSWERED if the user's own answer is recent
                // by isRecent, otherwise OPEN.
                if (partnerAnswer == null) {
                    Answer ownAnswer = ComposeHelpers.findAnswer(userId, partnerId, answers);
                    if (ownAnswer != null && PremiumComposables.isRecent(ComposeHelpers.answerTime(ownAnswer))) {
                        answerState.setValue(answered);
                    } else {
                        answerState.setValue(AnswerStatus.OPEN);
                    }
                } else {
                    Question question = (Question) ((Map) ((QuestionManager) viewModel.questionManager).questionsById.getValue()).get(partnerAnswer.questionId);
                    // If the partner's questionId is missing from questionsById, answerState is
                    // left unchanged.
                    if (question != null) {
                        ZoneOffset offset = TimeConstants.ZONE;
                        // Example: the partner answered today, the user has no answer, and
                        // lockAnswers is false. The state becomes AnswerWithTime for that question
                        // at the current time.
                        if (TimeUtils.isToday(ComposeHelpers.answerTime(partnerAnswer))) {
                            Answer ownAnswer = ComposeHelpers.findAnswer(userId, partnerId, answers);
                            MutableState lockAnswers = viewModel.lockAnswers;
                            if (ownAnswer == null) {
                                if ((Boolean) lockAnswers.getValue()) {
                                    answerState.setValue(new AnswerLocked(question));
                                } else {
                                    answerState.setValue(new AnswerWithTime(question, TimeUtils.now()));
                                }
                            } else if (TimeUtils.isToday(ComposeHelpers.answerTime(ownAnswer))) {
                                answerState.setValue(new AnswerReady(question));
                            } else if ((Boolean) lockAnswers.getValue()) {
                                answerState.setValue(new AnswerLocked(question));
                            } else {
                                answerState.setValue(new AnswerWithTime(question, TimeUtils.now()));
                            }
                        } else {
                            Answer ownAnswer = ComposeHelpers.findAnswer(userId, partnerId, answers);
                            // The partner's answer is not from today. answerState changes only if
                            // the user answered today; otherwise it keeps its previous value.
                            if (ownAnswer != null && TimeUtils.isToday(ComposeHelpers.answerTime(ownAnswer))) {
                                answerState.setValue(answered);
                            }
                        }
                    }
                }
            }
        }
        // Unlike the block above, this one also requires both uids to be non-null.
        PairingActions pairingActions = viewModel.userManager;
        User user = (User) ((PairingViewModel) pairingActions).user.getValue();
        if (user != null) {
            String ownId = user.uid;
            if (ownId != null) {
                User partnerUser = (User) ((PairingViewModel) pairingActions).partner.getValue();
                if (partnerUser != null) {
                    String otherId = partnerUser.uid;
                    if (otherId != null) {
                        Answer latestAnswer = ComposeHelpers.findAnswer(ownId, otherId, answers);
                        if (latestAnswer != null) {
                            long toEpochMilli = ComposeHelpers.answerTime(latestAnswer).toEpochMilli();
                            AppPreferences preferences = viewModel.sharedPrefManager;
                            // apply() writes the preference asynchronously; the in-memory value
                            // updates at once.
                            preferences.preferences.edit().putLong(preferences.lastAnswerKey, toEpochMilli).apply();
                            Long answeredAt = Long.valueOf(toEpochMilli);
                            // Reminders are rescheduled relative to the answer time just stored.
                            viewModel.reminderManager.scheduleReminders(251, answeredAt);
                            // today comes from the system default zone, while each answer's date
                            // comes from TimeUtils.toLocalDate.
                            LocalDate today = LocalDate.now();
                            ArrayList pastAnswers = new ArrayList<>();
                            // Count this user's answers to the partner that were not given today
                            for (Answer answer : (List<Answer>) answers) {
                                if (!Intrinsics.areEqual(answer.answeredBy, ownId) || !Intrinsics.areEqual(answer.answeredFor, otherId)) {
                                    continue;
                                }
                                ZoneOffset zoneOffset = TimeConstants.ZONE;
                                if (Intrinsics.areEqual(TimeUtils.toLocalDate(ComposeHelpers.answerTime(answer)), today)) {
                                    continue;
                                }
                                pastAnswers.add(answer);
                            }
                            // Example: the user has three answers for this partner and one of them
                            // is from today, so 2 is stored.
                            int size = pastAnswers.size();
                            viewModel.pastAnswerCount.setValue(Integer.valueOf(size));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
