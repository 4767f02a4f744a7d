/*
 * Turns a list of answers into a map from day to display rows and stores it in the view model's
 * history state. create builds a fresh job that shares the view model and keeps the incoming value
 * in items, and invoke runs that job's invokeSuspend at once. The body has no suspension point,
 * and every path returns Unit.INSTANCE. Its only effect is the final historyState write, which
 * happens only when the user, the partner and the partner's uid are all present.
 */
package app.history;

import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.PairingViewModel;
import app.zalvelin.compose.ComposeHelpers;
import app.model.Answer;
import app.model.AnsweredQuestion;
import app.model.Question;
import app.model.User;
import managers.PairingActions;
import app.time.TimeConstants;
import app.time.TimeUtils;
import app.billing.QuestionManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


/**
 * Groups the user's and the partner's answers by day and publishes them, formatted for display,
 * to the view model's history state.
 */
public final class HistoryGroupingJob extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Answer list handed to create; invokeSuspend casts it to List, so any other value fails there.
   */
  public Object items;
  public final HistoryViewModel viewModel;

  /**
   * Arity 2 matches the Function2 form (value, continuation) that invoke receives.
   */
  public HistoryGroupingJob(HistoryViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    HistoryGroupingJob job = new HistoryGroupingJob(viewModel, completion);
    job.items = value;
    return job;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((HistoryGroupingJob) create((List) p1, (Continuation) p2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    List answers = (List) items;
    HistoryViewModel historyViewModel = viewModel;
    PairingActions userManager = historyViewModel.userManager;
    User userState = (User) ((PairingViewModel) userManager).user.getValue();
    Unit grouped = Unit.INSTANCE;
    // A missing user or partner, or a partner without a uid, ends the job and leaves historyState
    // as it was.
    if (userState == null) return grouped;
    User partnerState = (User) ((PairingViewModel) userManager).partner.getValue();
    if (partnerState == null) return grouped;
    String partnerId = partnerState.uid;
    if (partnerId == null) return grouped;
    String userId = userState.uid;
    Map questionsMap = (Map) ((QuestionManager) historyViewModel.questionManager).questionsById.getValue();
    // The list filtered with (partnerId, userId) comes first and the one filtered with (userId,
    // partnerId) follows, which fixes the order of answers inside each day.
    ArrayList userHistoryList = ComposeHelpers.filterKnocks(userId, partnerId, answers);
    ArrayList allAnswers = (ArrayList) CollectionsKt.plus(ComposeHelpers.filterKnocks(partnerId, userId, answers), (Iterable) userHistoryList);
    // LinkedHashMap keeps days in the order they are first met: answers on day A, day B, day A
    // give keys A then B, with two answers under A.
    LinkedHashMap answersByDay = new LinkedHashMap();
    for (Object element : allAnswers) {
      Answer answer = (Answer) element;
      ZoneOffset zoneOffset = TimeConstants.ZONE;
      LocalDate day = TimeUtils.toLocalDate(ComposeHelpers.answerTime(answer));
      Object dayAnswers = answersByDay.get(day);
      if (dayAnswers != null) {
        if (dayAnswers != null) {
          ((List) dayAnswers).add(answer);
        }
      } else {
        List answerList = CollectionsKt.arrayListOf(new Answer[]{ answer });
        answersByDay.put(day, answerList);
      }
    }
    // Times are printed in the device's default zone, so an answer at 14:05 local time shows as
    // "14:05"; the day key comes from TimeUtils instead.
    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
    Map groupedAnswers = new LinkedHashMap(MapsKt.mapCapacity(answersByDay.size()));
    for (Object element : answersByDay.entrySet()) {
      Map.Entry entry = (Map.Entry) element;
      Object key = entry.getKey();
      Iterable dayAnswers = (Iterable) entry.getValue();
      ArrayList answeredQuestions = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayAnswers, 10));
      for (Object item : dayAnswers) {
        Answer answer2 = (Answer) item;
        String id = answer2.id;
        String answeredBy = answer2.answeredBy;
        // Any answer whose author differs from userId is flagged as the partner's.
        boolean isPartnerAnswer = !Intrinsics.areEqual(answeredBy, userId);
        // An answer whose questionId is absent from questionsById still gets a row, with a null
        // question text.
        Question question = (Question) questionsMap.get(answer2.questionId);
        String questionText = question != null ? question.localizedText() : null;
        String answerText = answer2.answer;
        Instant ulidTimestamp = ComposeHelpers.answerTime(answer2);
        String formattedTime = formatter.format(LocalDateTime.ofInstant(ulidTimestamp, ZoneId.systemDefault()));
        boolean isHidden = false;
        // Only answers not written by userId can be hidden, and the mutual check runs on the whole
        // day's list once for each such answer.
        if (!Intrinsics.areEqual(answeredBy, userId)) {
          isHidden = !ComposeHelpers.hasMutualKnocks(userId, partnerId, (List) entry.getValue());
        }
        Instant askTimestamp = ComposeHelpers.answerTime(answer2);
        // The partner is read again for each answer, so the name reflects the state at that
        // moment.
        User partnerProfile = (User) ((PairingViewModel) userManager).partner.getValue();
        String partnerName = partnerProfile != null ? partnerProfile.name : null;
        boolean edited = answer2.edited;
        AnsweredQuestion answeredQuestion = new AnsweredQuestion(id, isPartnerAnswer, questionText, answerText, formattedTime, isHidden, askTimestamp, edited, partnerName, 512);
        answeredQuestions.add(answeredQuestion);
      }
      groupedAnswers.put(key, answeredQuestions);
    }
    // Replaces the whole history state with the new map in a single write.
    historyViewModel.historyState.setValue(groupedAnswers);
    return grouped;
  }
}
