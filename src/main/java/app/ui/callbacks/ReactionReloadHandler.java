/*
 * Bundles many unrelated one-argument callbacks into one Function1. The integer kind picks the
 * behaviour, and two untyped slots, first and second, hold the objects that behaviour needs.
 * invoke either handles a kind inline or hands it to a helper (onDisposableEffect, onError,
 * onSubmit, onFailure or onPermissionResult), and each helper switches on the same kind again. The
 * casts of first, second and the argument hold only for the pairing chosen at construction, so a
 * mismatched combination fails with ClassCastException at call time. The kinds cover Firestore
 * question loading, answer submission, sign-in results, deep and dynamic links, navigation
 * options, permission results and coroutine or future completion.
 */
package app.ui.callbacks;

import android.app.Activity;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import app.today.AnswerResultToast;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.generalcomposables.RemoveObserverOnDispose;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import analytics.EventLogger;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.google.firebase.dynamiclinks.DynamicLink;
import app.zalvelin.dispatch.ScreenLambda;
import app.zalvelin.dispatch.SwitchLambda;
import signin.GoogleAuthMethod;
import app.billing.AppPreferences;
import app.billing.CancelCallback;
import app.billing.DeepLinkManager;
import app.billing.FailureCallback;
import app.billing.FailureHandler;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.SuccessCallback;
import app.navigation.ConfigActions;
import app.navigation.TaskCompleteListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import app.model.Question;
import app.model.QuestionCategory;
import app.model.User;
import navigation.NavItem;
import app.pair.FetchLinkCoroutine;
import app.pair.LinkCreatedCallback;
import app.runtime.AnswerSendCallback;
import app.screens.HistoryScreen;
import app.screens.ProfileScreen;
import app.screens.Screen;
import app.screens.TodayScreen;
import app.question.NoQuestion;
import app.question.QuestionFound;
import app.question.QuestionResult;
import managers.PurchaseStore;
import app.history.ScreenCountdownTimer;

import kotlinx.coroutines.Deferred;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.firebase.Timestamp;



import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.HttpsCallableResult;


import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import androidx.navigation.NavGraph;
import com.google.firebase.functions.FirebaseFunctions;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import app.zalvelin.compose.ComposeJava;

/**
 * Merged single-argument callback; {@code kind} selects which behaviour {@link #invoke(Object)} runs.
 */
public final class ReactionReloadHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in each helper, so one number must mean the same thing
     * everywhere. For example, 9 is answer submission in onSubmit, while that method's default
     * branch handles every other kind that reaches it.
     */
    public final int kind;
    /**
     * First captured object, typed by kind: a Completer for 0, a NavItem for 7, a TodayViewModel
     * for 9, a Lifecycle for 18.
     */
    public final Object first;
    /**
     * Second captured object, also typed by kind: the Deferred for 0, the NavController for 7, the
     * Context for 9, the LifecycleObserver for 18.
     */
    public final Object second;

    public ReactionReloadHandler(int kind, Object first, Object second) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs as the body of a Compose DisposableEffect for kinds 16 and 18. The returned result is
     * called when the effect leaves composition or its keys change.
     */
    public final DisposableEffectResult onDisposableEffect(DisposableEffectScope scope) {
        int kind = this.kind;
        Object obj = this.second;
        Object first = this.first;
        // Each branch registers during the effect and returns a result built from the same
        // objects, so disposal can undo that registration.
        switch (kind) {
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                MutablePermissionState permissionState = (MutablePermissionState) first;
                // first is the permission state and second the launcher; installing the launcher
                // is what lets the state request the permission.
                permissionState.setLauncher$permissions_release((ManagedActivityResultLauncher) obj);
                // On dispose the launcher reference is cleared, so the state does not keep a
                // launcher from a composition that is gone.
                return () -> permissionState.setLauncher$permissions_release(null);
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                Lifecycle lifecycle = (Lifecycle) first;
                LifecycleObserver lifecycleObserver = (LifecycleObserver) obj;
                lifecycle.addObserver(lifecycleObserver);
                // The result removes the same observer from the same lifecycle, pairing each
                // addObserver here with exactly one removal.
                return new RemoveObserverOnDispose(lifecycle, lifecycleObserver, 1);
            // Kinds 19 and 20 were compose-destinations' own result observers
            // (ResultBackNavigatorImpl.handleCanceled, ResultRecipientImpl.onNavResult), which R8
            // merged in here. Their observer classes are private to the library, which registers
            // its own, so nothing here creates these kinds.
            default:
                // Reached by kinds 19 and 20 routed from invoke, and by any other kind if this
                // method is called directly.
                throw new IllegalArgumentException("No disposable effect for kind " + kind);
        }
    }

    /**
     * Completion handler in error-or-null form, where null means success. Kind 5 updates pairing
     * state, and every other kind (8 from invoke) logs and forwards the message.
     */
    public final void onError(Error error) {
        int kind = this.kind;
        Object obj = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                // Kind 5: first is the PairingViewModel and second a Map. On error the held user
                // is replaced by a copy carrying this map, written through setValue so observers
                // see it; a missing user stays null.
                if (error != null) {
                    MutableState userState = ((PairingViewModel) first).user;
                    User user = (User) userState.getValue();
                    userState.setValue(user != null ? User.copy(user, null, null, null, null, (Map) obj, false, 245759) : null);
                } else {
                    // On success the next question is chosen from the current user and the
                    // reminderNeeded flag and set as the current question. With no user, null is
                    // set.
                    PairingViewModel pairingViewModel = (PairingViewModel) first;
                    User user2 = (User) pairingViewModel.user.getValue();
                    Question fetchNextQuestion = user2 != null ? ((QuestionManager) pairingViewModel.questionManager).fetchNextQuestion(user2, ((Boolean) pairingViewModel.reminderNeeded.getValue()).booleanValue(), false) : null;
                    pairingViewModel.updateCurrentQuestion(fetchNextQuestion);
                }
                return;
            default:
                // first is an answer identifier used only in the log line, and second is the
                // callback that receives the outcome.
                if (error != null) {
                    Log.d("DEBUG", "error on sending reaction for answer: " + (String) first);
                    String message = error.getMessage();
                    Log.d("DEBUG", message != null ? message : "");
                }
                ((Function1) obj).invoke(error != null ? error.getMessage() : null);
                return;
        }
    }

    /**
     * Handles a submitted string. Kind 9 sends a text answer to the backend, and the other kind
     * (14 from invoke) records a premium offer choice.
     */
    public final void onSubmit(String str) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(str, "it");
                TodayViewModel todayViewModel = (TodayViewModel) this.first;
                // Result handler that shows a toast using the Context from second; it is wrapped
                // into screenLambda below.
                AnswerResultToast contextAction = new AnswerResultToast((Context) this.second, 2);
                todayViewModel.getClass();
                PurchaseStore purchaseStore2 = todayViewModel.questionManager;
                QuestionResult questionResult = (QuestionResult) ((QuestionManager) purchaseStore2).currentQuestion.getValue();
                PairingViewModel pairingViewModel = (PairingViewModel) todayViewModel.userManager;
                User user = (User) pairingViewModel.user.getValue();
                String str2 = user != null ? user.pairedUserId : null;
                // Nothing happens unless a user is loaded, that user has a pairedUserId, and the
                // current result is a QuestionFound. The answer is addressed to the partner's id.
                if (user != null && str2 != null && (questionResult instanceof QuestionFound)) {
                    todayViewModel.isEditing.setValue(Boolean.FALSE);
                    // A question held in the draft takes precedence over the one in the current
                    // question result.
                    Question question = (Question) todayViewModel.answerDraft.getValue();
                    if (question == null) {
                        question = ((QuestionFound) questionResult).question;
                    }
                    ((Boolean) pairingViewModel.reminderNeeded.getValue()).booleanValue();
                    ScreenLambda screenLambda = new ScreenLambda(contextAction, todayViewModel, questionResult, user, str2);
                    Question question2 = question;
                    ((QuestionManager) purchaseStore2).getClass();
                    Intrinsics.checkNotNullParameter(question2, "toQuestion");
                    // The current result is saved in objectRef and replaced by NoQuestion before
                    // anything is sent. switchLambda receives the saved value together with the
                    // manager.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    MutableState currentQuestion = ((QuestionManager) purchaseStore2).currentQuestion;
                    objectRef.element = currentQuestion.getValue();
                    currentQuestion.setValue(NoQuestion.INSTANCE);
                    SwitchLambda switchLambda = new SwitchLambda(screenLambda, (QuestionManager) purchaseStore2, objectRef, 24);
                    // An empty answer is reported to switchLambda as an Error without calling the
                    // backend, after the question has already been swapped out.
                    if (str.length() == 0) {
                        switchLambda.invoke(new Error("Answer Empty"));
                        return;
                    }
                    // Request body for the sendAnswer callable: the text, the question id, the
                    // partner id and the fixed type text.
                    HashMap answerData = MapsKt.hashMapOf(new Pair("answer", str), new Pair("questionId", question2.id), new Pair("answeredFor", str2), new Pair("type", "text"));
                    ((QuestionManager) purchaseStore2).eventLogger.logEvent("sendAnswer");
                    // The event is logged before the call, so it counts attempts rather than
                    // successful sends.
                    Task call = FirebaseFunctions.getInstance().getHttpsCallable("sendAnswer").call(answerData);
                    // Success goes through AnswerSendCallback, which also holds switchLambda.
                    // Failure and cancellation are routed to switchLambda directly.
                    AnswerSendCallback answerSendCallback = new AnswerSendCallback(switchLambda, question2, str, str2, user, (QuestionManager) purchaseStore2);
                    Task addOnSuccessListener = call.addOnSuccessListener(new SuccessCallback(2, answerSendCallback));
                    Task addOnFailureListener = addOnSuccessListener.addOnFailureListener(new FailureCallback(2, switchLambda));
                    addOnFailureListener.addOnCanceledListener(new CancelCallback(2, switchLambda));
                    return;
                }
                return;
            default:
                // Kind 14: first is the haptic feedback and second the BuyPremiumViewModel.
                // Feedback plays before the offer id is stored, and choosing the same offer again
                // just rewrites the same value.
                Intrinsics.checkNotNullParameter(str, "option");
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) this.first, 0);
                ((BuyPremiumViewModel) this.second).selectedOffer.setValue(str);
                return;
        }
    }

    /**
     * Completion handler in which a null throwable means normal completion. Kind 0 bridges a
     * Deferred to a future, 21 drops a posted Runnable, and the default releases a Mutex.
     */
    public final void onFailure(Throwable th) {
        int i10 = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i10) {
            case 0:
                // A null throwable means success and the value is read from second. A
                // CancellationException cancels the future, and any other throwable fails it.
                // Each completer call does nothing once the future is complete.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        CallbackToFutureAdapter.Completer listenableFutureState = (CallbackToFutureAdapter.Completer) first;
                        listenableFutureState.setCancelled();
                    } else {
                        CallbackToFutureAdapter.Completer listenableFutureState2 = (CallbackToFutureAdapter.Completer) first;
                        listenableFutureState2.setException(th);
                    }
                } else {
                    CallbackToFutureAdapter.Completer listenableFutureState3 = (CallbackToFutureAdapter.Completer) first;
                    // getCompleted throws if the Deferred has not completed, so this path relies
                    // on running after completion.
                    Object completedValue = ((Deferred) second).getCompleted();
                    listenableFutureState3.set(completedValue);
                }
                break;
            case 21:
                // first is the Handler of the coroutines HandlerContext (kept there in a private field).
                ((android.os.Handler) first).removeCallbacks((Runnable) second);
                break;
            default:
                ((Mutex) first).unlock(second);
                break;
        }
    }

    /**
     * Single entry point. Each kind casts the argument to its expected type and either handles it
     * inline (3, 4, 7, 10 to 13) or delegates to a helper. All paths return Unit except the
     * disposable-effect kinds, which return the effect result.
     */
    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        Object second = this.second;
        Object first = this.first;
        // str and obj2 are reused for each map entry in kind 3 and reset after every entry.
        String str = null;
        Object obj2 = null;
        switch (i10) {
            case 0:
                // Kinds 0, 21 and the default all go through onFailure, where the kind picks the
                // branch again.
                onFailure((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 builds Question objects from a query result; first is the completion
                // callback and second the QuestionManager. Each top-level field of a document is
                // one question, and the field name becomes the question id.
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                ArrayList arrayList = new ArrayList();
                for (DocumentSnapshot documentSnapshot : (ArrayList<DocumentSnapshot>) querySnapshot.getDocuments()) {
                    // Missing documents, null data and field values that are not maps are skipped
                    // silently.
                    if (!documentSnapshot.exists()) {
                        continue;
                    }
                    Map data = documentSnapshot.getData();
                    if (data == null) {
                        continue;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        Map map = value instanceof Map ? (Map) value : null;
                        if (map == null) {
                            continue;
                        }
                        Intrinsics.checkNotNullExpressionValue(key, "questionId");
                        // A question needs an en string, and without it the entry is dropped.
                        // Other languages and headers are optional, and any value that is not a
                        // string becomes null.
                        Object obj3 = map.get("en");
                        String str2 = obj3 instanceof String ? (String) obj3 : null;
                        if (str2 != null) {
                            Object obj4 = map.get("de");
                            String str3 = obj4 instanceof String ? (String) obj4 : null;
                            Object obj5 = map.get("fr");
                            String str4 = obj5 instanceof String ? (String) obj5 : null;
                            Object obj6 = map.get("es");
                            String str5 = obj6 instanceof String ? (String) obj6 : null;
                            Object obj7 = map.get("en_header");
                            String str6 = obj7 instanceof String ? (String) obj7 : null;
                            Object obj8 = map.get("de_header");
                            String str7 = obj8 instanceof String ? (String) obj8 : null;
                            Object obj9 = map.get("fr_header");
                            String str8 = obj9 instanceof String ? (String) obj9 : null;
                            Object obj10 = map.get("es_header");
                            String str9 = obj10 instanceof String ? (String) obj10 : null;
                            Object obj11 = map.get("date");
                            Timestamp firestoreTimestamp = obj11 instanceof Timestamp ? (Timestamp) obj11 : null;
                            Object obj12 = map.get("recurring");
                            Long l10 = obj12 instanceof Long ? (Long) obj12 : null;
                            Object obj13 = map.get("type");
                            String str10 = obj13 instanceof String ? (String) obj13 : null;
                            Object obj14 = map.get("level");
                            Long l11 = obj14 instanceof Long ? (Long) obj14 : null;
                            Object obj15 = map.get("category");
                            // obj2 briefly holds the category string so that the lookup below runs
                            // only when one is present.
                            if (obj15 instanceof String) {
                                str = (String) obj15;
                                obj2 = str;
                            }
                            QuestionCategory questionCategory;
                            if (obj2 != null) {
                                // Matching is case-insensitive under Locale.ROOT, so a stored
                                // value that differs from a key only in case still matches. An
                                // unmatched value throws NoSuchElementException, which aborts the
                                // whole fetch without calling the callback.
                                QuestionCategory[] values = QuestionCategory.values();
                                int length = values.length;
                                int i11 = 0;
                                while (true) {
                                    if (i11 >= length) {
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    }
                                    questionCategory = values[i11];
                                    String lowerCase = questionCategory.key.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    String lowerCase2 = str.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                                        break;
                                    }
                                    i11++;
                                }
                            } else {
                                questionCategory = null;
                            }
                            Object obj16 = map.get("noSwapPriority");
                            Boolean bool = obj16 instanceof Boolean ? (Boolean) obj16 : null;
                            Object obj17 = map.get("stage");
                            Long l12 = obj17 instanceof Long ? (Long) obj17 : null;
                            // Defaults for absent or mistyped fields: recurring -1, stage 0,
                            // noSwapPriority false, type text, level 0, category General. stage is
                            // narrowed from Long to int.
                            obj2 = new Question(key, str2, str3, str4, str5, str6, str7, str8, str9, firestoreTimestamp, l10 != null ? l10.longValue() : -1L, l12 != null ? (int) l12.longValue() : 0, bool != null ? bool.booleanValue() : false, str10 == null ? "text" : str10, l11 != null ? l11.longValue() : 0L, questionCategory == null ? QuestionCategory.General : questionCategory);
                        }
                        if (obj2 != null) {
                            arrayList.add(obj2);
                        }
                        // Reset so that a category or question from this entry cannot carry into
                        // the next one.
                        str = null;
                        obj2 = null;
                    }
                }
                // An empty result, including one where every entry was skipped, is reported as an
                // Error and questionsById is left unchanged.
                if (arrayList.isEmpty()) {
                    ((Function1) first).invoke(new Error("Fetched questions were empty!"));
                } else {
                    MutableState questionsById = ((QuestionManager) second).questionsById;
                    // Capacity follows Kotlin's mapCapacity with a floor of 16. For 12 questions
                    // that is 12 + 12/3 = 16, and for 30 it is 40, so filling the map causes no
                    // rehash.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // LinkedHashMap keeps fetch order, and for a duplicate id the later question
                    // wins.
                    Map questionMap = new LinkedHashMap(initialCapacity);
                    for (Object item : arrayList) {
                        questionMap.put(((Question) item).id, item);
                    }
                    // The whole map is replaced in one setValue before the success callback runs,
                    // so the callback already sees the new questions.
                    questionsById.setValue(questionMap);
                    ((Function1) first).invoke(null);
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4: the success callback runs first, then the fcmToken field is written
                // directly on the held User object rather than through setValue.
                Void voidResult = (Void) obj;
                ((Function1) first).invoke(null);
                User user = (User) ((PairingViewModel) second).user.getValue();
                if (user != null) {
                    user.fcmToken = "";
                }
                return Unit.INSTANCE;
            case 5:
                onError((Error) obj);
                return Unit.INSTANCE;
            case 6:
                onPermissionResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 7:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                // first is the target NavItem and second the NavController whose graph supplies
                // the start destination.
                NavItem screenRoute = (NavItem) first;
                // Today, History and Profile pop back to the start destination of second's graph.
                // Every other screen only sets launchSingleTop and restoreState.
                if (!Intrinsics.areEqual(screenRoute.direction, TodayScreen.INSTANCE)) {
                    HistoryScreen historyScreen = HistoryScreen.INSTANCE;
                    Object screen = screenRoute.direction;
                    if (!Intrinsics.areEqual(screen, historyScreen) && !Intrinsics.areEqual(screen, ProfileScreen.INSTANCE)) {
                        navOptions.setLaunchSingleTop(true);
                        navOptions.setRestoreState(true);
                        return Unit.INSTANCE;
                    }
                }
                // The start destination itself is popped too (inclusive), without saving state.
                navOptions.popUpTo(NavGraph.Companion.findStartDestination(((NavController) second).getGraph()).getId(), popUpToBuilder -> {
                    popUpToBuilder.setInclusive(true);
                    return Unit.INSTANCE;
                });
                navOptions.setLaunchSingleTop(true);
                navOptions.setRestoreState(true);
                return Unit.INSTANCE;
            case 8:
                onError((Error) obj);
                return Unit.INSTANCE;
            case 9:
                onSubmit((String) obj);
                return Unit.INSTANCE;
            case 10:
                // Kind 10: after a knock is sent, the callback gets null for success, knock_sent
                // is logged with an empty bundle, and a cooldown timer starts.
                HttpsCallableResult resultHolder = (HttpsCallableResult) obj;
                ((Function1) first).invoke(null);
                KnockViewModel knockViewModel = (KnockViewModel) second;
                EventLogger eventLogger = knockViewModel.eventLogger;
                eventLogger.getClass();
                Bundle eventBundle = BundleKt.bundleOf();
                eventLogger.analytics.logEvent("knock_sent", eventBundle);
                Instant now = Instant.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                AppPreferences sharedPrefManager = knockViewModel.sharedPrefManager;
                sharedPrefManager.getClass();
                long knockMillis = now.toEpochMilli();
                SharedPreferences preferences = sharedPrefManager.preferences;
                SharedPreferences.Editor editor = preferences.edit();
                String lastKnockKey = sharedPrefManager.lastKnockSentKey;
                // apply updates the in-memory preferences at once, so the read right after returns
                // the value just stored even before it reaches disk.
                editor.putLong(lastKnockKey, knockMillis).apply();
                Instant lastKnock = Instant.ofEpochMilli(preferences.getLong(lastKnockKey, 0L));
                Intrinsics.checkNotNullExpressionValue(lastKnock, "ofEpochMilli(lastKnockMillis)");
                // The cooldown ends 14400 seconds (four hours) after the stored time. Just after
                // sending, the remaining time is about 14,400,000 ms minus the few milliseconds
                // that have elapsed.
                Instant plusSeconds = lastKnock.plusSeconds(14400L);
                Intrinsics.checkNotNullExpressionValue(plusSeconds, "sharedPrefManager.getLas….plusSeconds(60 * 60 * 4)");
                long millis = Duration.between(Instant.now(), plusSeconds).toMillis();
                ScreenCountdownTimer breakTimer = new ScreenCountdownTimer(knockViewModel, millis, 2);
                // Kept on the view model, whose onCleared cancels it.
                knockViewModel.knockCountdownTimer = breakTimer;
                breakTimer.start();
                return Unit.INSTANCE;
            case 11:
                // Kind 11: result of the Google sign-in activity. first is the LoginViewModel and
                // second a flag that is set once sign-in has started.
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any result code but RESULT_OK is ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // An account is used only when the intent reports success and carries an
                    // account. Otherwise the task fails with an exception built from the status.
                    Task forResult = GoogleSignIn.getSignedInAccountFromIntent(intent);
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) forResult.getResult();
                    if (googleSignInAccount != null) {
                        LoginViewModel loginViewModel = (LoginViewModel) first;
                        MutableState mutableState = (MutableState) second;
                        loginViewModel.signIn(new GoogleAuthMethod(googleSignInAccount));
                        // The flag is set only after signIn has been called with the account.
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 configures a dynamic link for the string in first and starts short-link
                // creation for the PairViewModel in second.
                DynamicLink.Builder dynamicLinkBuilder = (DynamicLink.Builder) obj;
                Intrinsics.checkNotNullParameter(dynamicLinkBuilder, "$this$dynamicLink");
                String str12 = (String) first;
                Uri parse = Uri.parse(str12);
                dynamicLinkBuilder.setLink(parse);
                dynamicLinkBuilder.setDomainUriPrefix("https://links.example");
                // The task's complete listener and the coroutine launched below both receive this
                // same BooleanRef.
                BooleanRef taskSource = new BooleanRef();
                ConfigActions configActions = ConfigActions.ANDROID_PARAMETERS;
                DynamicLink.AndroidParameters.Builder androidParams = new DynamicLink.AndroidParameters.Builder();
                // Android and iOS parameters are filled in by shared ConfigActions before being
                // built into the link.
                configActions.invoke(androidParams);
                dynamicLinkBuilder.setAndroidParameters(androidParams.build());
                ConfigActions configActions2 = ConfigActions.IOS_PARAMETERS;
                DynamicLink.IosParameters.Builder iosParams = new DynamicLink.IosParameters.Builder("at.talrerix.zalvelin");
                configActions2.invoke(iosParams);
                dynamicLinkBuilder.setIosParameters(iosParams.build());
                // Without an apiKey, this throws before any request is sent.
                Task doWrite = dynamicLinkBuilder.buildShortDynamicLink(2);
                PairViewModel pairViewModel2 = (PairViewModel) second;
                LinkCreatedCallback linkCreatedCallback = new LinkCreatedCallback(pairViewModel2, 1);
                // Success passes the short link to LinkCreatedCallback, failure goes to
                // FailureHandler with the original link string, and completion is reported to
                // TaskCompleteListener with taskSource.
                doWrite.addOnSuccessListener(new SuccessCallback(19, linkCreatedCallback)).addOnFailureListener(new FailureHandler(pairViewModel2, str12, 2)).addOnCompleteListener(new TaskCompleteListener(taskSource, 2));
                // The IO coroutine starts alongside the task instead of after it, and gets the
                // same taskSource, view model and link string.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pairViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchLinkCoroutine(taskSource, pairViewModel2, str12, null));
                return Unit.INSTANCE;
            case 13:
                // Kind 13 resolves a partner id from a deep link. The pending dynamic link wins,
                // and the Intent in first is used only when that link yields no last path segment.
                PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) obj;
                String lastPathSegment;
                resolveSegment:
                {
                    if (pendingLinkData != null) {
                        Uri pendingLink = pendingLinkData.getLink();
                        String linkUrl;
                        Uri uri;
                        if (pendingLink != null && (linkUrl = pendingLink.toString()) != null) {
                            uri = Uri.parse(linkUrl);
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null) {
                                break resolveSegment;
                            }
                        }
                    }
                    Uri intentData = ((Intent) first).getData();
                    lastPathSegment = intentData != null ? intentData.getLastPathSegment() : null;
                    // With no id from either source, the call ends without changing any state.
                    if (lastPathSegment == null) {
                        return Unit.INSTANCE;
                    }
                }
                PairViewModel pairViewModel = (PairViewModel) second;
                // Example: an id seen for the first time that is not the user's own uid is stored
                // as the pending deep link, passed to updatePairedUserId and added to pairedUsers.
                // A repeat of the same id is then not paired again.
                boolean contains = pairViewModel.pairedUsers.contains(lastPathSegment);
                PairingViewModel pairingViewModel3 = pairViewModel.userManager;
                if (!contains) {
                    User user2 = (User) pairingViewModel3.user.getValue();
                    if (!Intrinsics.areEqual(user2 != null ? user2.uid : null, lastPathSegment)) {
                        DeepLinkManager deepLinkHandler = pairViewModel.deepLinkManager;
                        deepLinkHandler.getClass();
                        deepLinkHandler.pendingDeepLink.setValue(lastPathSegment);
                        ConfigActions configActions3 = ConfigActions.IGNORED_ERROR_2;
                        ((PairingViewModel) deepLinkHandler.pairingViewModel).updatePairedUserId(lastPathSegment, configActions3);
                        pairViewModel.pairedUsers.add(lastPathSegment);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the id was seen before or is the user's own uid. Only the own-uid
                // case sets isLoading; a repeated partner id changes nothing.
                User user3 = (User) pairingViewModel3.user.getValue();
                if (Intrinsics.areEqual(user3 != null ? user3.uid : null, lastPathSegment)) {
                    pairViewModel.isLoading.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 14:
                onSubmit((String) obj);
                return Unit.INSTANCE;
            case 15:
                onPermissionResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 16:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 17:
                onPermissionResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 18:
                return onDisposableEffect((DisposableEffectScope) obj);
            // Kinds 19 and 20 hit the default branch of onDisposableEffect and throw
            // IllegalArgumentException.
            case 19:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 20:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 21:
                onFailure((Throwable) obj);
                return Unit.INSTANCE;
            default:
                onFailure((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Receives a permission grant result. Kind 6 plays haptic feedback and then forwards it, 15
     * drives reminders, and the default (17 from invoke) refreshes the permission state first.
     */
    public final void onPermissionResult(boolean z5) {
        int i10 = this.kind;
        Object obj = this.second;
        Object first = this.first;
        switch (i10) {
            case 6:
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) first, 0);
                ((Function1) obj).invoke(Boolean.valueOf(z5));
                return;
            case 15:
                // When permission is granted, the FCM token is fetched before reminders are enabled.
                // When it is denied, a short toast (duration 0) is shown and reminders are
                // disabled.
                if (z5) {
                    ReminderViewModel reminderViewModel = (ReminderViewModel) first;
                    reminderViewModel.userManager.fetchFcmToken();
                    reminderViewModel.setRemindersEnabled(true);
                    return;
                } else {
                    Context context = (Context) obj;
                    Toast.makeText(context, context.getString(R.string.notitifications_permissions_permanently_denied_hint), Toast.LENGTH_SHORT).show();
                    ((ReminderViewModel) first).setRemindersEnabled(false);
                    return;
                }
            default:
                MutablePermissionState permissionState = (MutablePermissionState) first;
                // Refreshing before the callback lets the callback read the updated permission
                // status from the state in first.
                permissionState.refreshPermissionStatus$permissions_release();
                ((Function1) obj).invoke(Boolean.valueOf(z5));
                return;
        }
    }
}
