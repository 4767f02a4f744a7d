/*
 * Reads every local question, answer, reaction and swapped-question row from the Room database
 * into QuestionManager's state holders, then calls loadQuestions. The work runs in a single
 * invokeSuspend call that never suspends, and each query is a blocking read on the calling thread.
 * The steps run in a fixed order: questionsById, then answers, then reactions (only when the
 * remote config flag is on), then swapDates, and loadQuestions last. Each query acquires a
 * RoomSQLiteQuery and a Cursor and releases them in a finally block, even when a column lookup or
 * a row read throws.
 */
package app.billing;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.google.firebase.Timestamp;
import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import at.talrerix.zalvelin.data.database.AppDatabase;

import dao.AnswerDao;
import dao.QuestionDao;
import dao.ReactionDao;
import dao.SwappedQuestionDao;
import app.model.Answer;
import app.model.Question;
import app.model.Reaction;
import app.model.SwappedQuestion;
import app.navigation.ConfigActions;
import app.sorting.SortComparator;
import app.time.TimeConstants;
import app.util.DateUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class QuestionDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The manager whose database is read and whose state holders are replaced.
     */
    public final QuestionManager this$0;

    public QuestionDataLoader(QuestionManager questionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = questionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QuestionDataLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is ignored; only the continuation is used to build the fresh
        // instance.
        QuestionDataLoader questionDataLoader = (QuestionDataLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        questionDataLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any query runs.
        ResultKt.throwOnFailure(obj);
        QuestionManager questionManager = this.this$0;
        MutableState mutableState = questionManager.questionsById;
        AppDatabase appDatabase = questionManager.appDatabase;
        QuestionDao questionDao = appDatabase.getQuestionDao();
        questionDao.getClass();
        // Takes no bind arguments, so the statement is acquired with a count of 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM question", 0);
        ((RoomDatabase) questionDao.database).assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor query = DBUtil.query((RoomDatabase) questionDao.database, statement, false, null);
        ArrayList questionList;
        try {
            // A missing column throws IllegalArgumentException here; the finally block still
            // closes the cursor and releases the statement.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int enIndex = CursorUtil.getColumnIndexOrThrow(query, "en");
            int deIndex = CursorUtil.getColumnIndexOrThrow(query, "de");
            int frIndex = CursorUtil.getColumnIndexOrThrow(query, "fr");
            int esIndex = CursorUtil.getColumnIndexOrThrow(query, "es");
            int enHeaderIndex = CursorUtil.getColumnIndexOrThrow(query, "en_header");
            int deHeaderIndex = CursorUtil.getColumnIndexOrThrow(query, "de_header");
            int frHeaderIndex = CursorUtil.getColumnIndexOrThrow(query, "fr_header");
            int esHeaderIndex = CursorUtil.getColumnIndexOrThrow(query, "es_header");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query, "date");
            int recurringIndex = CursorUtil.getColumnIndexOrThrow(query, "recurring");
            int stageIndex = CursorUtil.getColumnIndexOrThrow(query, "stage");
            int noSwapPriorityIndex = CursorUtil.getColumnIndexOrThrow(query, "no_swap_priority");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(query, "level");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(query, "category");
            // Presized from the row count so the list does not grow while rows are added.
            questionList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String id = query.isNull(idIndex) ? null : query.getString(idIndex);
                String en = query.isNull(enIndex) ? null : query.getString(enIndex);
                String de = query.isNull(deIndex) ? null : query.getString(deIndex);
                String fr = query.isNull(frIndex) ? null : query.getString(frIndex);
                String es = query.isNull(esIndex) ? null : query.getString(esIndex);
                String enHeader = query.isNull(enHeaderIndex) ? null : query.getString(enHeaderIndex);
                String deHeader = query.isNull(deHeaderIndex) ? null : query.getString(deHeaderIndex);
                String frHeader = query.isNull(frHeaderIndex) ? null : query.getString(frHeaderIndex);
                String esHeader = query.isNull(esHeaderIndex) ? null : query.getString(esHeaderIndex);
                // The question date is stored as epoch milliseconds; a SQL NULL stays null and
                // gives a null Timestamp.
                Long dateMillis = query.isNull(dateIndex) ? null : Long.valueOf(query.getLong(dateIndex));
                int initMarker = DateUtils.NONE;
                // For example, 0 becomes a Timestamp at the epoch start.
                Timestamp timestamp = dateMillis != null ? new Timestamp(new Date(dateMillis.longValue())) : null;
                // recurring, stage, no_swap_priority, level and category are read without a null
                // check, so these columns are treated as always present.
                long recurring = query.getLong(recurringIndex);
                int stage = query.getInt(stageIndex);
                // Any nonzero int counts as true, so 1 gives true and 0 gives false.
                boolean noSwapPriority = query.getInt(noSwapPriorityIndex) != 0;
                String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                // The category string is turned into its typed value by
                // QuestionDao.toQuestionCategory.
                questionList.add(new Question(id, en, de, fr, es, enHeader, deHeader, frHeader, esHeader, timestamp, recurring, stage, noSwapPriority, type, query.getLong(levelIndex), QuestionDao.toQuestionCategory(query.getString(categoryIndex))));
            }
        } finally {
            query.close();
            statement.release();
        }
        // Kotlin's mapCapacity sizes the map for the row count. With 12 rows, 12 / 0.75 + 1 = 17;
        // with 5 rows the result is 7, which is raised to 16 below.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(questionList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // A LinkedHashMap keeps questions in the order the query returned them.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj2 : questionList) {
            // When two rows share an id, the later question replaces the earlier value but the key
            // keeps its first position. A null id is allowed as a key.
            linkedHashMap.put(((Question) obj2).id, obj2);
        }
        // questionsById gets its new value before answers are queried, so the states change one
        // after another, not together.
        mutableState.setValue(linkedHashMap);
        AnswerDao answerDao = appDatabase.getAnswerDao();
        answerDao.getClass();
        RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("SELECT * FROM answer", 0);
        RoomDatabase roomDatabase = answerDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query2 = DBUtil.query(roomDatabase, statement2, false, null);
        ArrayList answerList;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(query2, "question_id");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(query2, "answer");
            int answeredForIndex = CursorUtil.getColumnIndexOrThrow(query2, "answered_for");
            int answeredByIndex = CursorUtil.getColumnIndexOrThrow(query2, "answered_by");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(query2, "type");
            int assetIdIndex = CursorUtil.getColumnIndexOrThrow(query2, "asset_id");
            int editedIndex = CursorUtil.getColumnIndexOrThrow(query2, "edited");
            // original_date holds epoch milliseconds, so 1000 becomes an Instant one second after
            // the epoch; a NULL stays null.
            int originalDateIndex = CursorUtil.getColumnIndexOrThrow(query2, "original_date");
            answerList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                String id = query2.isNull(idIndex) ? null : query2.getString(idIndex);
                String questionId = query2.isNull(questionIdIndex) ? null : query2.getString(questionIdIndex);
                String answer = query2.isNull(answerIndex) ? null : query2.getString(answerIndex);
                String answeredFor = query2.isNull(answeredForIndex) ? null : query2.getString(answeredForIndex);
                String answeredBy = query2.isNull(answeredByIndex) ? null : query2.getString(answeredByIndex);
                String type = query2.isNull(typeIndex) ? null : query2.getString(typeIndex);
                String assetId = query2.isNull(assetIdIndex) ? null : query2.getString(assetIdIndex);
                // Any nonzero value marks the answer as edited.
                boolean edited = query2.getInt(editedIndex) != 0;
                Long originalDateMillis = query2.isNull(originalDateIndex) ? null : Long.valueOf(query2.getLong(originalDateIndex));
                int initMarker = DateUtils.NONE;
                answerList.add(new Answer(id, questionId, answer, answeredFor, answeredBy, type, assetId, edited, originalDateMillis != null ? Instant.ofEpochMilli(originalDateMillis.longValue()) : null));
            }
        } finally {
            query2.close();
            statement2.release();
        }
        // The whole answer list is replaced, in query order.
        questionManager.answers.setValue(answerList);
        // getBoolean returns false when the key has no value. In that case the reactions state is
        // not touched and keeps whatever it held before.
        if (FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")) {
            ReactionDao reactionDao = appDatabase.getReactionDao();
            reactionDao.getClass();
            RoomSQLiteQuery statement3 = RoomSQLiteQuery.acquire("SELECT * FROM reaction", 0);
            RoomDatabase roomDatabase2 = reactionDao.database;
            roomDatabase2.assertNotSuspendingTransaction();
            Cursor query3 = DBUtil.query(roomDatabase2, statement3, false, null);
            ArrayList reactionList;
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(query3, "id");
                int answerIdIndex = CursorUtil.getColumnIndexOrThrow(query3, "answer_id");
                int reactionIndex = CursorUtil.getColumnIndexOrThrow(query3, "reaction");
                int fromUserIndex = CursorUtil.getColumnIndexOrThrow(query3, "from_user");
                int forUserIndex = CursorUtil.getColumnIndexOrThrow(query3, "for_user");
                reactionList = new ArrayList(query3.getCount());
                while (query3.moveToNext()) {
                    String id = query3.isNull(idIndex) ? null : query3.getString(idIndex);
                    String answerId = query3.isNull(answerIdIndex) ? null : query3.getString(answerIdIndex);
                    String reactionText = query3.isNull(reactionIndex) ? null : query3.getString(reactionIndex);
                    String fromUser = query3.isNull(fromUserIndex) ? null : query3.getString(fromUserIndex);
                    String forUser = query3.isNull(forUserIndex) ? null : query3.getString(forUserIndex);
                    reactionList.add(new Reaction(id, answerId, reactionText, fromUser, forUser));
                }
            } finally {
                query3.close();
                statement3.release();
            }
            // Group reactions by answer id, keeping each group sorted
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            // Indexed loop over the reaction rows in query order.
            int size = reactionList.size();
            for (int i = 0; i < size; i++) {
                Reaction reaction = (Reaction) reactionList.get(i);
                // A null result means this answer id has no group yet.
                Object existing = linkedHashMap2.get(reaction.answerId);
                String answerId = reaction.answerId;
                // The first reaction for an answer id starts a one-element ArrayList that later
                // reactions are added to.
                if (existing == null) {
                    linkedHashMap2.put(answerId, CollectionsKt.arrayListOf(new Reaction[]{reaction}));
                } else {
                    List list = (List) linkedHashMap2.get(answerId);
                    if (list != null) {
                        list.add(reaction);
                    }
                    // Each group is sorted again after every addition, using the order that
                    // SortComparator(7) defines. A group of three is sorted twice, after its
                    // second and third entries, and single-reaction groups are never sorted.
                    if (list != null && list.size() > 1) {
                        CollectionsKt.sortWith(list, new SortComparator(7));
                    }
                }
            }
            // Keys keep the order in which each answer id first appeared among the rows.
            questionManager.reactions.setValue(linkedHashMap2);
        }
        SwappedQuestionDao swappedQuestionDao = appDatabase.getSwappedQuestionDao();
        swappedQuestionDao.getClass();
        RoomSQLiteQuery statement4 = RoomSQLiteQuery.acquire("SELECT * FROM SwappedQuestion", 0);
        RoomDatabase roomDatabase3 = swappedQuestionDao.database;
        roomDatabase3.assertNotSuspendingTransaction();
        Cursor query4 = DBUtil.query(roomDatabase3, statement4, false, null);
        int count;
        SwappedQuestion[] swappedQuestionArr;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query4, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(query4, "date");
            count = query4.getCount();
            // A fixed-size array is filled by position, one slot per cursor row.
            swappedQuestionArr = new SwappedQuestion[count];
            int position = 0;
            while (query4.moveToNext()) {
                String id = query4.isNull(idIndex) ? null : query4.getString(idIndex);
                // Unlike the question date, this column is read as epoch seconds and converted at
                // the TimeConstants.ZONE offset. At a zero offset, 86,400 seconds gives the day
                // after the epoch day.
                Long epochSecond = query4.isNull(dateIndex) ? null : Long.valueOf(query4.getLong(dateIndex));
                int initMarker = DateUtils.NONE;
                LocalDate localDate;
                if (epochSecond != null) {
                    LocalDateTime dateTime = LocalDateTime.ofEpochSecond(epochSecond.longValue(), 0, TimeConstants.ZONE);
                    localDate = dateTime.toLocalDate();
                } else {
                    localDate = null;
                }
                swappedQuestionArr[position] = new SwappedQuestion(id, localDate);
                position++;
            }
        } finally {
            query4.close();
            statement4.release();
        }
        // Uses the same mapCapacity sizing with a floor of 16 as the question map.
        int swappedCapacity = MapsKt.mapCapacity(count);
        if (swappedCapacity < 16) {
            swappedCapacity = 16;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(swappedCapacity);
        for (int i = 0; i < count; i++) {
            SwappedQuestion swappedQuestion = swappedQuestionArr[i];
            // Maps each swapped-question id to its date. A row with a null date is kept with a
            // null value.
            linkedHashMap3.put(swappedQuestion.id, swappedQuestion.date);
        }
        questionManager.swapDates.setValue(linkedHashMap3);
        // Called only after every state above has its new value.
        questionManager.loadQuestions(ConfigActions.IGNORED_ERROR_3);
        return Unit.INSTANCE;
    }
}
