/*
 * Holds the app's questions, answers, reactions and swap dates in Compose mutable state and
 * chooses the next question for a user. The constructor sets every state to an empty value and
 * then starts a loader coroutine, so questionsById may still be empty when the first search runs.
 * reloadAnswers and reloadReactions query a user's Answer or Reaction subcollection in Firestore
 * for document ids above a start id and pass the results to handler objects. fetchNextQuestion
 * runs findQuestion, which filters the loaded questions using answer history, swap dates,
 * categories and stages, and retries itself with looser flags. It stores the result in
 * currentQuestion. loadQuestions fetches the whole Questions collection.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;

import at.talrerix.zalvelin.data.database.AppDatabase;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import analytics.EventLogger;
import analytics.UserProperties;
import app.zalvelin.compose.ComposeHelpers;
import com.google.firebase.Timestamp;
import app.coroutines.CoroutineUtilsKt;
import dao.AnswerDao;
import androidx.room.SharedSQLiteStatement;
import app.zalvelin.dispatch.SwitchLambda;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.Query;
import managers.IapManager;
import managers.PurchaseStore;
import kotlinx.coroutines.Dispatchers;
import app.model.Answer;
import app.model.Question;
import app.model.QuestionCategory;
import app.model.Reaction;
import app.model.User;
import app.navigation.ConfigActions;
import app.question.NoQuestion;
import app.question.QuestionError;
import app.question.QuestionFound;
import app.question.QuestionResult;
import app.question.QuestionWait;
import kotlin.random.Random;
import androidx.core.os.BundleKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.time.TimeConstants;
import app.time.TimeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.callbacks.ReactionReloadHandler;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import org.json.JSONException;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class QuestionManager extends ViewModel implements PurchaseStore {
    /**
     * Room database whose answer DAO clearAnswers uses for its delete.
     */
    public final AppDatabase appDatabase;

    public final EventLogger eventLogger;

    /**
     * Builds the per-user Answer and Reaction queries in reloadAnswers and reloadReactions.
     */
    public final FirebaseFirestore fireStore;

    /**
     * Maps a question id to the LocalDate it was swapped. findQuestion uses it to block a question
     * for 10 days and to sort candidates into fresh and recent.
     */
    public final MutableState swapDates;

    /**
     * List of Answer objects. findQuestion and reloadAnswers narrow it per direction with
     * ComposeHelpers.filterKnocks, so one list holds both the user's answers and the partner's.
     */
    public final MutableState answers;

    /**
     * Question id to Question. An empty map means the questions have not been loaded yet:
     * findQuestion then starts loadQuestions and returns an error result instead of searching.
     */
    public final MutableState questionsById;

    public final UserProperties userProperties;

    /**
     * The Firestore "Questions" collection, which loadQuestions reads in full.
     */
    public final CollectionReference questionsCollection;

    /**
     * Last QuestionResult from fetchNextQuestion; it starts as NoQuestion and can also hold a wait
     * or an error result.
     */
    public final MutableState currentQuestion;

    /**
     * Map whose values reloadReactions searches for this user's newest reaction. It is exposed
     * read-only through getReactions.
     */
    public final MutableState reactions;

    /**
     * Supplies the showPlusQuestionKey flag, which lets plus users pass the once-a-day gate in
     * findQuestion.
     */
    public final AppPreferences sharedPrefManager;

    /**
     * Every state uses structural equality, so setting a value equal to the current one does not
     * notify Compose readers. The loader is launched last, after all states exist, in
     * viewModelScope, so clearing the ViewModel cancels it.
     */
    public QuestionManager(FirebaseFirestore fireStore, AppDatabase appDatabase, EventLogger eventLogger, UserProperties userProperties, AppPreferences sharedPrefManager, IapManager iapManager) {
        Intrinsics.checkNotNullParameter(fireStore, "fireStore");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(iapManager, "iapManager");
        this.fireStore = fireStore;
        this.appDatabase = appDatabase;
        this.eventLogger = eventLogger;
        this.userProperties = userProperties;
        this.sharedPrefManager = sharedPrefManager;
        CollectionReference collection = fireStore.collection("Questions");
        this.questionsCollection = collection;
        // The same empty map is the first value of questionsById, reactions and swapDates.
        Map emptyMap = MapsKt.emptyMap();
        this.questionsById = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
        this.answers = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.reactions = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
        this.swapDates = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
        this.currentQuestion = SnapshotStateKt.mutableStateOf(NoQuestion.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        Log.d("QuestionManager", "Initializing QuestionManager...");
        // Runs on the IO dispatcher, so it does not block the thread that creates the ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuestionDataLoader(this, null));
    }

    /**
     * Returns the live MutableState typed as read-only State, so callers see later updates but
     * cannot write to it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final State<List<Answer>> getAnswers() {
        return this.answers;
    }

    /**
     * Same pattern as getAnswers, for the reactions map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final State<Map<String, List<Reaction>>> getReactions() {
        return this.reactions;
    }

    /**
     * Works on a shuffled copy, so the caller's list keeps its order and ties between equal kinds
     * are broken at random. mode 1 prefers a unique question (recurring below zero), mode 2 a
     * recurring one (zero or above), and mode 3 any question. When the preferred kind is missing,
     * the first shuffled element is returned. The result is null only for an empty list.
     */
    public static Question pickQuestion(ArrayList questions, int mode) {
        List shuffled = CollectionsKt.toMutableList(questions);
        Collections.shuffle(shuffled);
        // Dated questions come first, then special ones.
        Question dated = null;
        for (Object next : shuffled) {
            if (((Question) next).date != null) {
                dated = (Question) next;
                break;
            }
        }
        if (dated != null) {
            return dated;
        }
        Question special = null;
        for (Object next : shuffled) {
            if (((Question) next).category == QuestionCategory.Special) {
                special = (Question) next;
                break;
            }
        }
        if (special != null) {
            return special;
        }
        // Mode 0 ends in a NullPointerException from throw null. findQuestion only ever passes 1,
        // 2 or 3.
        if (mode == 0) {
            throw null;
        }
        // Maps mode 1 to 3 onto index 0 to 2 for the branches below.
        int modeIndex = mode - 1;
        if (modeIndex == 0) {
            Question unique = null;
            for (Object next : shuffled) {
                if (((Question) next).recurring < 0L) {
                    unique = (Question) next;
                    break;
                }
            }
            if (unique != null) {
                return unique;
            }
        } else if (modeIndex == 1) {
            Question recurringQuestion = null;
            for (Object next : shuffled) {
                if (((Question) next).recurring >= 0L) {
                    recurringQuestion = (Question) next;
                    break;
                }
            }
            if (recurringQuestion != null) {
                return recurringQuestion;
            }
        } else if (modeIndex == 2) {
            return (Question) CollectionsKt.firstOrNull(shuffled);
        }
        // Fallback when mode 1 or 2 found nothing of its kind: any shuffled question, or null for
        // an empty list.
        return (Question) CollectionsKt.firstOrNull(shuffled);
    }

    /**
     * Runs the DAO's pooled update statement inside a transaction, then resets the in-memory list.
     * The database is emptied before the state, so observers never see an empty list while rows
     * remain.
     */
    @Override
    public final void clearAnswers() {
        AnswerDao answerDao = this.appDatabase.getAnswerDao();
        RoomDatabase roomDatabase = answerDao.database;
        // Room's check that this blocking call is not made from inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sqliteStatementPool = answerDao.statementPool;
        SupportSQLiteStatement acquire = sqliteStatementPool.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The statement returns to the shared pool even when the update or the transaction
            // throws.
            sqliteStatementPool.release(acquire);
        }
        this.answers.setValue(EmptyList.INSTANCE);
    }

    /**
     * Decides where to resume and then fetches newer answers from Firestore. Example: with five
     * local answers from uid to forUser, afterId null, fromUser.latestAnswer "a9" and newest local
     * match "a7", the check fails and the query asks for ids greater than "a7". If the newest
     * local match were "a9", onFinish would run at once with no query. onFinish is also handed to
     * the success handler and is invoked directly on failure or cancel.
     */
    public final void reloadAnswers(User fromUser, String forUser, String afterId, Function0 onFinish) {
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        Intrinsics.checkNotNullParameter(forUser, "forUser");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        MutableState answersState = this.answers;
        List answerList = (List) answersState.getValue();
        String uid = fromUser.uid;
        // Counts only answers that filterKnocks keeps for uid toward forUser, not the whole list.
        int answerCount = ComposeHelpers.filterKnocks(uid, forUser, answerList).size();
        String startId = "0";
        // With only a few answers everything is reloaded.
        if (answerCount <= 2) {
            afterId = "0";
        }
        // Only a caller that gives no afterId gets the up-to-date shortcut; a given or forced
        // afterId always queries.
        if (afterId == null) {
            String latestAnswer = fromUser.latestAnswer;
            boolean upToDate;
            // A user with no latestAnswer counts as up to date, so nothing is fetched.
            if (latestAnswer == null) {
                upToDate = true;
            } else {
                Answer findFirstMatch = ComposeHelpers.findAnswer(uid, forUser, (List) answersState.getValue());
                // Up to date only if the newest local answer in this direction has the same id as
                // the user's latestAnswer. With no local answer at all, a reload is needed.
                upToDate = findFirstMatch == null ? false : Intrinsics.areEqual(findFirstMatch.id, latestAnswer);
            }
            if (upToDate) {
                onFinish.invoke();
                return;
            }
        }
        // Resumes after the newest local answer; with none, startId stays "0".
        if (afterId == null) {
            Answer findFirstMatch2 = ComposeHelpers.findAnswer(uid, forUser, (List) answersState.getValue());
            if (findFirstMatch2 != null) {
                afterId = findFirstMatch2.id;
            } else {
                afterId = null;
            }
            if (afterId != null) {
                startId = afterId;
            }
        } else {
            startId = afterId;
        }
        StringBuilder message = new StringBuilder("Reload answers from ").append(uid).append(" to ").append(forUser).append(" from ");
        message.append(startId);
        Log.d("QuestionManager", message.toString());
        Query answerCollection = this.fireStore.collection("User").document(uid).collection("Answer");
        FieldPath fieldPath = FieldPath.documentId();
        // Two filters: document id strictly above startId, and answeredFor equal to forUser, so
        // only this direction's newer answers come back.
        Query afterQuery = answerCollection.where(Filter.greaterThan(fieldPath, startId));
        FieldPath fieldPath2 = FieldPath.of("answeredFor");
        Task task = afterQuery.where(Filter.equalTo(fieldPath2, forUser)).get();
        SwitchLambda resultHandler = new SwitchLambda(fromUser, this, onFinish, 22);
        // The integer arguments to SuccessCallback and ErrorCallback select the handler's
        // behaviour; processing the fetched documents is left to SwitchLambda.
        task.addOnSuccessListener(new SuccessCallback(4, resultHandler)).addOnFailureListener(new ErrorCallback(onFinish, 0))
                .addOnCanceledListener(() -> onFinish.invoke());
    }

    /**
     * Works like reloadAnswers but for Reaction documents, and the up-to-date check runs first
     * whatever afterId is. When shouldReloadAnswers is true the fetch starts from "0". Otherwise it
     * starts from afterId, then from the local reaction by this user, then from "0".
     */
    public final void reloadReactions(User fromUser, String forUser, String afterId, Function1 onFinish) {
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        Intrinsics.checkNotNullParameter(forUser, "forUser");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        MutableState reactionsState = this.reactions;
        String uid = fromUser.uid;
        String latestReaction = fromUser.latestReaction;
        boolean upToDate;
        // No latestReaction on the user means there is nothing newer to fetch, and onFinish gets
        // null.
        if (latestReaction == null) {
            upToDate = true;
        } else {
            // Searches all reactions held locally, across every map value, for the newest one by
            // uid, then compares its id with latestReaction.
            Reaction findReactionByUser = CoroutineUtilsKt.findReactionByUser(uid, CollectionsKt.toList((Iterable) ((Map) reactionsState.getValue()).values()));
            upToDate = Intrinsics.areEqual(findReactionByUser != null ? findReactionByUser.id : null, latestReaction);
        }
        if (upToDate) {
            onFinish.invoke(null);
            return;
        }
        String resetId;
        // Only an explicit Boolean.TRUE forces a full reload; null counts as false.
        if (Intrinsics.areEqual(fromUser.shouldReloadAnswers, Boolean.TRUE)) {
            resetId = "0";
        } else {
            resetId = null;
        }
        if (resetId == null) {
            if (afterId == null) {
                Reaction findReactionByUser2 = CoroutineUtilsKt.findReactionByUser(uid, CollectionsKt.toList((Iterable) ((Map) reactionsState.getValue()).values()));
                if (findReactionByUser2 != null) {
                    afterId = findReactionByUser2.id;
                } else {
                    afterId = null;
                }
                if (afterId == null) {
                    afterId = "0";
                }
            }
        } else {
            afterId = resetId;
        }
        StringBuilder message = new StringBuilder("🤯 Reload reactions from (").append(uid).append(") for ({").append(forUser).append("}) (> ({");
        message.append(afterId);
        message.append("}))");
        Log.d("DEBUG", message.toString());
        Query reactionCollection = this.fireStore.collection("User").document(uid).collection("Reaction");
        FieldPath fieldPath = FieldPath.documentId();
        // Unlike answers, reactions are filtered on a field named forUser.
        Query afterQuery = reactionCollection.where(Filter.greaterThan(fieldPath, afterId));
        FieldPath fieldPath2 = FieldPath.of("forUser");
        Task task = afterQuery.where(Filter.equalTo(fieldPath2, forUser)).get();
        // A failed or cancelled query invokes onFinish with null, the same value as the up-to-date
        // path, so callers cannot tell these cases apart.
        SwitchLambda resultHandler = new SwitchLambda(this, fromUser, onFinish, 23);
        task.addOnSuccessListener(new SuccessCallback(5, resultHandler)).addOnFailureListener(exception -> onFinish.invoke(null))
                .addOnCanceledListener(() -> onFinish.invoke(null));
    }

    /**
     * Always starts at stage 0 with relaxed, ignorePartner and allCategories off; findQuestion
     * loosens them itself. The result is stored before returning, so a wait or an error still
     * reaches observers even though this method returns null for them.
     */
    public final Question fetchNextQuestion(User forUser, boolean isPlus, boolean skipCurrent) {
        Intrinsics.checkNotNullParameter(forUser, "forUser");
        QuestionResult result = findQuestion(forUser, isPlus, skipCurrent, 0, false, false, false);
        MutableState currentQuestionState = this.currentQuestion;
        currentQuestionState.setValue(result);
        Log.d("QuestionManager", "NEXT QUESTION: " + currentQuestionState.getValue());
        if (result instanceof QuestionFound) {
            return ((QuestionFound) result).question;
        }
        return null;
    }

    /**
     * Parameters: stage caps question stages; relaxed swaps the normal answer waits for a shorter
     * check; ignorePartner skips partner answers; allCategories admits every category in the
     * extended list. Retries go in this order: higher stages while no unseen general question is
     * left; then ignorePartner; then allCategories with ignorePartner; then relaxed as well; then
     * a QuestionError. Each step only raises a bound or sets a flag, so the recursion ends.
     */
    public final QuestionResult findQuestion(User user, boolean isPlus, boolean skipCurrent, int stage, boolean relaxed, boolean ignorePartner, boolean allCategories) {
        MutableState questionsState = this.questionsById;
        Object questionsValue = questionsState.getValue();
        // An empty map becomes null here and leads to the loading branch at the end of the method.
        Map questions = (Map) (((Map) questionsValue).isEmpty() ? null : questionsValue);
        if (questions != null) {
            ArrayList allQuestions = new ArrayList<>(questions.size());
            for (Map.Entry entry : (Set<Map.Entry>) questions.entrySet()) {
                allQuestions.add((Question) entry.getValue());
            }
            // Takes the highest stage over all questions. It is the upper limit for the
            // stage-raising retry.
            Iterator stageIterator = allQuestions.iterator();
            Integer maxStage;
            if (!stageIterator.hasNext()) {
                maxStage = null;
            } else {
                maxStage = ((Question) stageIterator.next()).stage;
                while (stageIterator.hasNext()) {
                    Integer questionStage = ((Question) stageIterator.next()).stage;
                    if (maxStage.compareTo(questionStage) < 0) {
                        maxStage = questionStage;
                    }
                }
            }
            int highestStage;
            if (maxStage != null) {
                highestStage = maxStage;
            } else {
                highestStage = 1;
            }
            MutableState answersState = this.answers;
            List answerList = (List) answersState.getValue();
            String uid = user.uid;
            String partnerId = user.pairedUserId;
            ArrayList myAnswers = ComposeHelpers.filterKnocks(uid, partnerId, answerList);
            ArrayList recentAnswers = new ArrayList<>();
            for (Object next : myAnswers) {
                Answer answer = (Answer) next;
                // Keeps answers addressed to the partner whatever their age, and any other answer
                // from the last 30 days. Example: an answer to someone else from 31 days ago is
                // dropped.
                if (Intrinsics.areEqual(partnerId, answer.answeredFor) ? true : ComposeHelpers.answerTime(answer).plus(30L, ChronoUnit.DAYS).isAfter(Instant.now())) {
                    recentAnswers.add(next);
                }
            }
            ArrayList todaysAnswers = new ArrayList<>();
            for (Object next : recentAnswers) {
                if (TimeUtils.isToday(ComposeHelpers.answerTime((Answer) next))) {
                    todaysAnswers.add(next);
                }
            }
            AppPreferences prefs = this.sharedPrefManager;
            // Daily gate. Search only if fewer than two answers were given today, and either none
            // yet or the user is plus with the showPlusQuestion preference on (default true).
            // Example: a plus user with one answer today continues; a non-plus user with one
            // answer waits; anyone with two answers waits.
            if ((isPlus && prefs.preferences.getBoolean(prefs.showPlusQuestionKey, true) || todaysAnswers.isEmpty()) && todaysAnswers.size() < 2) {
                List partnerAnswerList = (List) answersState.getValue();
                // Same helper with the arguments swapped, giving the partner's answers to this
                // user.
                ArrayList partnerAnswers = ComposeHelpers.filterKnocks(partnerId, user.uid, partnerAnswerList);
                Map swapDateMap = (Map) this.swapDates.getValue();
                // Keyed by question id, so a question answered several times counts once. Answers
                // whose question is no longer loaded are skipped.
                LinkedHashMap answeredQuestions = new LinkedHashMap<>();
                for (Answer answer : (ArrayList<Answer>) recentAnswers) {
                    Question question = (Question) ((Map) questionsState.getValue()).get(answer.questionId);
                    if (question != null) {
                        answeredQuestions.put(answer.questionId, question);
                    }
                }
                Map uniqueAnswered = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) answeredQuestions.entrySet()) {
                    // Only recurring exactly -1 counts as unique here, while pickQuestion treats
                    // any negative value as unique.
                    if (((Question) entry.getValue()).recurring == -1L) {
                        uniqueAnswered.put(entry.getKey(), entry.getValue());
                    }
                }
                int uniqueCount = uniqueAnswered.size();
                UserProperties properties = this.userProperties;
                String uniqueCountValue = String.valueOf(uniqueCount);
                // The analytics user property is rewritten on every search that passes the daily
                // gate.
                properties.analytics.setUserProperty("answeredUnique", uniqueCountValue);
                ArrayList candidates = new ArrayList<>();
                Iterator questionIterator = allQuestions.iterator();
                QuestionCategory general;
                // Each question must pass every filter in turn; any failure jumps to the next
                // question through continue.
                candidateLoop: while (true) {
                    boolean hasNext = questionIterator.hasNext();
                    // Assigned on each pass so general still holds QuestionCategory.General after
                    // the loop, where the unseen check uses it.
                    general = QuestionCategory.General;
                    if (!hasNext) {
                        break;
                    }
                    Question question = (Question) questionIterator.next();
                    // Only questions at or below the requested stage. The first call uses stage 0,
                    // and the stage retries raise it.
                    if (question.stage <= stage) {
                        Timestamp date = question.date;
                        if (date != null) {
                            // Dated questions are only offered on their day.
                            Instant instant = date.toDate().toInstant();
                            // Both the question's date and today are taken in TimeConstants.ZONE,
                            // so the day comparison does not depend on the device zone.
                            ZoneOffset zone = TimeConstants.ZONE;
                            LocalDate localDate = instant.atZone(zone).toLocalDate();
                            if (!Intrinsics.areEqual(localDate, LocalDate.now(zone))) {
                                continue;
                            }
                        }
                        // Level 1 questions are shown only to plus users.
                        if (isPlus || question.level != 1L) {
                            QuestionCategory disabled = QuestionCategory.Disabled;
                            QuestionCategory category = question.category;
                            if (category != disabled) {
                                QuestionCategory conflict = QuestionCategory.Conflict;
                                List restrictedCategories = CollectionsKt.listOf(new QuestionCategory[]{QuestionCategory.Adult, conflict});
                                // Adult and Conflict are shown only to plus users or when
                                // allCategories is set.
                                if (allCategories || isPlus || !restrictedCategories.contains(category)) {
                                    QuestionCategory special = QuestionCategory.Special;
                                    List defaultCategories = CollectionsKt.listOf(new QuestionCategory[]{general, special, disabled});
                                    List extendedCategories = CollectionsKt.listOf(new QuestionCategory[]{general, conflict, QuestionCategory.Fun, QuestionCategory.Quizzy, special, QuestionCategory.Yourself});
                                    // General, Special and Disabled always pass this step. Other
                                    // categories pass when allCategories is set and they are in
                                    // the extended list. Otherwise user.categoryConfig must map
                                    // the category's key to TRUE. Example: a Fun question with
                                    // allCategories off needs its key enabled in categoryConfig.
                                    if ((!allCategories || !extendedCategories.contains(category)) && !defaultCategories.contains(category)) {
                                        String categoryKey = category.key;
                                        if (!Intrinsics.areEqual(user.categoryConfig.get(categoryKey), Boolean.TRUE)) {
                                            continue;
                                        }
                                    }
                                    String questionId = question.id;
                                    // With skipCurrent, the user's current question is excluded;
                                    // without it, the current question can be returned again
                                    // below.
                                    if (!skipCurrent || !Intrinsics.areEqual(questionId, user.currentQuestion)) {
                                        LocalDate swappedOn = (LocalDate) swapDateMap.get(questionId);
                                        // A recorded swap date blocks the question for 10 days,
                                        // so a question swapped on day D is eligible again from
                                        // day D+10. Only questions of type text are offered.
                                        if ((swappedOn == null || !LocalDate.now().minusDays(10L).isBefore(swappedOn))
                                                && Intrinsics.areEqual(question.type, "text")) {
                                            // Non-relaxed path. Each of the user's recent answers
                                            // to this question must clear two waits. For recurring
                                            // at or below zero, the answer must be older than the
                                            // unique period. Then now must be at or after answer
                                            // time plus recurring days. Example: recurring 7 and
                                            // answered 5 days ago is rejected, 8 days ago passes.
                                            long recurring = question.recurring;
                                            eligibility: {
                                                if (!relaxed) {
                                                    ArrayList sameQuestionAnswers = new ArrayList<>();
                                                    for (Object next : recentAnswers) {
                                                        if (Intrinsics.areEqual(((Answer) next).questionId, questionId)) {
                                                            sameQuestionAnswers.add(next);
                                                        }
                                                    }
                                                    Iterator answerIterator = sameQuestionAnswers.iterator();
                                                    Instant availableAt;
                                                    answerCheck: do {
                                                        if (!answerIterator.hasNext()) {
                                                            // Reached once every own answer passed. Unless
                                                            // ignorePartner is set, partner answers are checked
                                                            // next, and break answerCheck leads to the continue
                                                            // below, rejecting the question.
                                                            if (!ignorePartner) {
                                                                ArrayList partnerSameQuestion = new ArrayList<>();
                                                                for (Object next : partnerAnswers) {
                                                                    if (Intrinsics.areEqual(((Answer) next).questionId, questionId)) {
                                                                        partnerSameQuestion.add(next);
                                                                    }
                                                                }
                                                                for (Answer partnerAnswer : (ArrayList<Answer>) partnerSameQuestion) {
                                                                    if (recurring <= 0L) {
                                                                        Instant partnerAvailableAt = ComposeHelpers.answerTime(partnerAnswer)
                                                                                .plusSeconds(2419200 * recurring);
                                                                        if (Instant.now().isBefore(partnerAvailableAt)) {
                                                                            if (!TimeUtils.isToday(ComposeHelpers.answerTime(partnerAnswer))) {
                                                                                break answerCheck;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Every check passed: leaving the labelled block
                                                            // goes straight to adding the candidate.
                                                            break eligibility;
                                                        }
                                                        Answer answer = (Answer) answerIterator.next();
                                                        if (recurring <= 0L) {
                                                            Instant answeredAt = ComposeHelpers.answerTime(answer);
                                                            // Remote config value in days; 730 when missing, not positive or failing.
                                                            long recurringPeriod;
                                                            try {
                                                                long configured = FirebaseRemoteConfig.getInstance().getLong("recurring_period_for_unique_questions");
                                                                recurringPeriod = configured > 0L ? configured : 730L;
                                                            } catch (Exception exception) {
                                                                recurringPeriod = 730L;
                                                            }
                                                            if (answeredAt.plus(recurringPeriod, ChronoUnit.DAYS)
                                                                    .compareTo(Instant.now()) > 0) {
                                                                // Leaves the do-while, which falls through to the
                                                                // continue after it and rejects the question.
                                                                break;
                                                            }
                                                        }
                                                        // 86400 seconds per day, so a recurring value of 3
                                                        // gives a 3-day wait after each answer.
                                                        long delaySeconds = 86400 * recurring;
                                                        availableAt = ComposeHelpers.answerTime(answer).plusSeconds(delaySeconds);
                                                    } while (!Instant.now().isBefore(availableAt));
                                                    // Reached when any answer check failed: skips to the
                                                    // next question.
                                                    continue;
                                                }
                                                // Relaxed path: no partner check, no unique period,
                                                // and an offset of 20 days times recurring for
                                                // recurring at or below zero. 1728000 seconds is 20
                                                // days.
                                                ArrayList sameQuestionAnswers = new ArrayList<>();
                                                for (Object next : recentAnswers) {
                                                    if (Intrinsics.areEqual(((Answer) next).questionId, questionId)) {
                                                        sameQuestionAnswers.add(next);
                                                    }
                                                }
                                                for (Answer answer : (ArrayList<Answer>) sameQuestionAnswers) {
                                                    if (recurring <= 0L) {
                                                        Instant availableAt = ComposeHelpers.answerTime(answer).plusSeconds(1728000 * recurring);
                                                        if (Instant.now().isBefore(availableAt)) {
                                                            continue candidateLoop;
                                                        }
                                                    }
                                                }
                                            }
                                            candidates.add(question);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If the user's current question is still a candidate, it is returned as is, so
                // the assignment stays stable until it is answered or skipped.
                Iterator candidateIterator = candidates.iterator();
                Object assigned;
                do {
                    if (!candidateIterator.hasNext()) {
                        assigned = null;
                        break;
                    }
                    assigned = candidateIterator.next();
                } while (!Intrinsics.areEqual(((Question) assigned).id, user.currentQuestion));
                Question assignedQuestion = (Question) assigned;
                if (assignedQuestion != null) {
                    return new QuestionFound(assignedQuestion);
                }
                // Unseen means General category, no swap date, and no recent answer by either
                // side. If no candidate is unseen, the search restarts one stage higher. Stage
                // never passes the highest stage found, so this recursion ends.
                if (stage < highestStage) {
                    ArrayList unseenGeneral = new ArrayList<>();
                    for (Object next : candidates) {
                        Question candidate = (Question) next;
                        boolean unseen;
                        if (candidate.category == general) {
                            String candidateId = candidate.id;
                            boolean hasDate = false;
                            // Only the presence of a swap entry matters here, whatever its date.
                            for (Object entry : swapDateMap.entrySet()) {
                                if (Intrinsics.areEqual(((Map.Entry) entry).getKey(), candidateId)) {
                                    hasDate = true;
                                    break;
                                }
                            }
                            if (!hasDate) {
                                boolean answeredByMe = false;
                                for (Object answer : recentAnswers) {
                                    if (Intrinsics.areEqual(((Answer) answer).questionId, candidateId)) {
                                        answeredByMe = true;
                                        break;
                                    }
                                }
                                if (!answeredByMe) {
                                    boolean answeredByPartner = false;
                                    for (Object answer : partnerAnswers) {
                                        if (Intrinsics.areEqual(((Answer) answer).questionId, candidateId)) {
                                            answeredByPartner = true;
                                            break;
                                        }
                                    }
                                    unseen = !answeredByPartner;
                                } else {
                                    unseen = false;
                                }
                            } else {
                                unseen = false;
                            }
                        } else {
                            unseen = false;
                        }
                        if (unseen) {
                            unseenGeneral.add(next);
                        }
                    }
                    // No unseen general question left: move on to the next stage.
                    if (unseenGeneral.isEmpty()) {
                        // The other flags are unchanged, so only the stage widens.
                        return findQuestion(user, isPlus, skipCurrent, stage + 1, relaxed, ignorePartner, allCategories);
                    }
                }
                ArrayList freshQuestions = new ArrayList<>();
                ArrayList recentQuestions = new ArrayList<>();
                // A candidate that was swapped before and is not repeatable is fresh only once
                // its wait has passed: 28 days for recurring at or above zero, 45 days otherwise.
                // Example: swapped on day D with recurring 0, it is fresh from day D+29, because
                // the comparison is strict.
                for (Question candidate : (ArrayList<Question>) candidates) {
                    LocalDate swappedOn = (LocalDate) swapDateMap.get(candidate.id);
                    // Candidates with noSwapPriority skip the swap test and always count as fresh.
                    if (swappedOn != null && !candidate.noSwapPriority) {
                        if (candidate.recurring >= 0L) {
                            LocalDate freshFrom = swappedOn.plusDays(28L);
                            // TimeUtils.today is used here, while the 10-day block above uses
                            // LocalDate.now.
                            if (freshFrom.compareTo(TimeUtils.today()) < 0) {
                                freshQuestions.add(candidate);
                            } else {
                                recentQuestions.add(candidate);
                            }
                        } else {
                            LocalDate freshFrom = swappedOn.plusDays(45L);
                            if (freshFrom.compareTo(TimeUtils.today()) < 0) {
                                freshQuestions.add(candidate);
                            } else {
                                recentQuestions.add(candidate);
                            }
                        }
                    } else {
                        freshQuestions.add(candidate);
                    }
                }
                // With nothing fresh, the first step is to retry at the same stage with
                // ignorePartner set. Once partner answers are already ignored, the event is logged
                // (only outside the allCategories and relaxed retries) and the search goes on with
                // recentQuestions as the fallback.
                boolean noFresh = freshQuestions.isEmpty();
                EventLogger logger = this.eventLogger;
                if (noFresh) {
                    if (!ignorePartner) {
                        return findQuestion(user, isPlus, skipCurrent, stage, relaxed, true, allCategories);
                    }
                    if (!allCategories && !relaxed) {
                        Pair[] params = new Pair[1];
                        Integer count = allQuestions.size();
                        params[0] = new Pair("count", count);
                        Bundle bundle = BundleKt.bundleOf(params);
                        logger.analytics.logEvent("only_swapped_questions_left", bundle);
                    }
                }
                // Finds the newest of the recent answers by answer time. Because the comparison is
                // strict, the earlier entry in the list wins a tie.
                Iterator latestIterator = recentAnswers.iterator();
                Object latest;
                if (!latestIterator.hasNext()) {
                    latest = null;
                } else {
                    latest = latestIterator.next();
                    if (latestIterator.hasNext()) {
                        Instant latestAt = ComposeHelpers.answerTime((Answer) latest);
                        do {
                            Object next = latestIterator.next();
                            Instant answeredAt = ComposeHelpers.answerTime((Answer) next);
                            if (latestAt.compareTo(answeredAt) < 0) {
                                latest = next;
                                latestAt = answeredAt;
                            }
                        } while (latestIterator.hasNext());
                    }
                }
                Answer latestAnswer = (Answer) latest;
                // After a recurring question a unique one is preferred; otherwise the mode is random.
                int mode;
                modeSelection: {
                    if (latestAnswer != null) {
                        Question lastQuestion = (Question) ((Map) questionsState.getValue()).get(latestAnswer.questionId);
                        // A question missing from the map counts as -1, so only a known question
                        // with recurring above zero forces mode 1.
                        if ((lastQuestion != null ? lastQuestion.recurring : -1L) > 0L) {
                            mode = 1;
                            break modeSelection;
                        }
                    }
                    // Both IntRange bounds are inclusive. Roll 0 gives mode 1; otherwise a second
                    // roll of 0 gives mode 2, and anything else mode 3. If the draws are uniform,
                    // that is one in five for mode 1, one in five for mode 2 and three in five for
                    // mode 3.
                    IntRange range = new IntRange(0, 4);
                    Random random = Random.Default;
                    int roll;
                    try {
                        roll = CoroutineUtilsKt.randomInRange(random, range);
                    } catch (IllegalArgumentException exception) {
                        String message = exception.getMessage();
                        throw new NoSuchElementException(message);
                    }
                    if (roll != 0) {
                        mode = 3;
                        IntRange range2 = new IntRange(0, 3);
                        int roll2;
                        try {
                            roll2 = CoroutineUtilsKt.randomInRange(random, range2);
                        } catch (IllegalArgumentException exception) {
                            String message = exception.getMessage();
                            throw new NoSuchElementException(message);
                        }
                        if (roll2 == 0) {
                            mode = 2;
                        }
                    } else {
                        mode = 1;
                    }
                }
                // Fresh questions are tried first with the chosen mode, and recent ones only when
                // no fresh question exists.
                Question picked = pickQuestion(freshQuestions, mode);
                if (picked == null) {
                    picked = pickQuestion(recentQuestions, mode);
                }
                if (picked != null) {
                    return new QuestionFound(picked);
                }
                // Nothing to pick. The first fallback admits all categories and ignores the
                // partner; the next also relaxes the waits. With both already set, the event is
                // logged and an error is returned.
                if (!allCategories) {
                    Pair[] params = new Pair[1];
                    Integer count = allQuestions.size();
                    params[0] = new Pair("count", count);
                    Bundle bundle = BundleKt.bundleOf(params);
                    logger.analytics.logEvent("no_questions_left", bundle);
                    return findQuestion(user, isPlus, skipCurrent, stage, false, true, true);
                }
                if (!relaxed) {
                    return findQuestion(user, isPlus, skipCurrent, stage, true, true, true);
                }
                Pair[] params = new Pair[1];
                Integer count = allQuestions.size();
                params[0] = new Pair("count", count);
                Bundle bundle = BundleKt.bundleOf(params);
                logger.analytics.logEvent("no_questions_eligible", bundle);
                return new QuestionError("12: no question available");
            }
            // Reached when the daily gate closed: the caller is told to wait until the next reset
            // time.
            Instant nextTime = TimeUtils.nextResetTime();
            return new QuestionWait(nextTime);
        }
        // The load is asynchronous, so this call returns the error at once, and a later call can
        // find the questions.
        loadQuestions(ConfigActions.IGNORED_ERROR_3);
        return new QuestionError("17: Questions");
    }

    /**
     * Reads every document in the Questions collection. onLoaded is passed to the success, cancel
     * and failure callbacks, so the caller hears back on any outcome; handling the fetched
     * documents is left to ReactionReloadHandler.
     */
    public final void loadQuestions(Function1 onLoaded) {
        Task task = this.questionsCollection.get();
        ReactionReloadHandler resultHandler = new ReactionReloadHandler(3, onLoaded, this);
        task.addOnSuccessListener(new SuccessCallback(3, resultHandler)).addOnCanceledListener(new CancelCallback(3, onLoaded))
                .addOnFailureListener(new FailureCallback(3, onLoaded));
    }
}
