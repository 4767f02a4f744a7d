/*
 * Implements many one-argument callbacks in one Function1 class: classId picks the behaviour, and
 * five Object slots hold the captured values that each branch casts to its own types. Most
 * constructors take an explicit id. Two fix it instead: 9 for the answer-submission result and 11
 * for the reminder list, and each places its arguments into the slots its branch reads. invoke
 * dispatches on the id; ids 0 and 3 go through runAction to set up an effect and return its
 * disposal. The other ids draw a text cursor, build navigation transitions, process Firebase
 * results, show toasts or ads, or add lazy-list items. Slot order differs between constructors, so
 * a caller must match the order its branch expects.
 */
package app.zalvelin.dispatch;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.TextFieldCursorKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import app.avatar.AvatarUpdateLambda;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import androidx.compose.ui.graphics.Brush;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.tasks.Task;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Function;

import androidx.compose.material3.internal.CalendarMonth;
import ads.knock.MessageErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.billing.ErrorHandler;
import app.billing.SuccessCallback;
import app.billing.ReactionSaveCoroutine;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.AnimatedContentTransitionScope;

import analytics.EventLogger;
import app.billing.AppPreferences;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import answers.AnswerUtils;
import app.history.IndexedItemMapper;
import app.navigation.ConfigActions;
import app.model.Answer;
import app.model.AnsweredQuestion;
import app.model.Reaction;
import app.model.User;
import app.question.QuestionFound;
import app.question.QuestionResult;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;


import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.firebase.Timestamp;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.core.Animatable;
import app.zalvelin.compose.LayoutJava;
import androidx.compose.ui.geometry.Rect;
import app.zalvelin.compose.AnimationJava;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListInterval;


public final class ScreenLambda extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke and runAction; any id without its own case falls to that
     * switch's default branch.
     */
    public final int classId;
    /**
     * Each of the five captured values is typed only by the branch that reads it. A value of the
     * wrong type for the id causes a ClassCastException when that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixed to id 9. targetId is stored in third and the question in fourth, which are the slots
     * the id 9 branch reads.
     */
    public ScreenLambda(Function1 onResult, TodayViewModel model, QuestionResult question, User user, String targetId) {
        super(1);
        this.classId = 9;
        this.first = onResult;
        this.second = model;
        this.fourth = question;
        this.fifth = user;
        this.third = targetId;
    }

    /**
     * Parameters arrive in the order first, second, fourth, third, fifth, and each is stored in
     * the field of the same name.
     */
    public ScreenLambda(Object firstValue, Function secondValue, Object fourthValue, String thirdValue, Object fifthValue, int id) {
        super(1);
        this.classId = id;
        this.first = firstValue;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.third = thirdValue;
        this.fifth = fifthValue;
    }

    /**
     * Stores the five values in parameter order, with the id chosen by the caller.
     */
    public ScreenLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int id) {
        super(1);
        this.classId = id;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
    }

    /**
     * Fixed to id 11, with the arguments spread across the slots: showState to fifth, the
     * HapticFeedback to first, the permission state to second, the view model to third and the
     * items state to fourth.
     */
    public ScreenLambda(State showState, HapticFeedback reminderState, MutablePermissionState permissionState, ReminderViewModel model, State itemsState) {
        super(1);
        this.classId = 11;
        this.fifth = showState;
        this.first = reminderState;
        this.second = permissionState;
        this.third = model;
        this.fourth = itemsState;
    }

    /**
     * Id 0 registers an activity-result contract under the key held in third and stores the
     * resulting launcher in the holder. Every other id takes the popup branch. Both branches
     * return an EffectDisposal built over the object they set up.
     */
    public final DisposableEffectResult runAction(DisposableEffectScope effectScope) {
        int id = this.classId;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) firstValue;
                ActivityResultRegistry registry = (ActivityResultRegistry) secondValue;
                String it = (String) thirdValue;
                ActivityResultContract signInRequest = (ActivityResultContract) fourthValue;
                State isScanning = (State) fifthValue;
                // The ResultCallback is built with id 0 around the isScanning state from fifth.
                // The launcher is stored in the holder before the disposal object is returned.
                launcherHolder.setLauncher(registry.register(it, signInRequest, new ResultCallback(isScanning, 0)));
                return new EffectDisposal(launcherHolder, 0);
            default:
                PopupLayout popup = (PopupLayout) firstValue;
                WindowManager.LayoutParams params = popup.getParams$ui_release();
                // The popup view is attached to the window (PopupLayout.show adds it to its window
                // manager with these params) before updateParameters is called with its content.
                popup.show();
                // The dismiss callback comes from second, the popup properties from fourth, the
                // string from third and the layout direction from fifth.
                popup.updateParameters((Function0) secondValue, (PopupProperties) fourthValue, (String) thirdValue, (LayoutDirection) fifthValue);
                // The disposal receives the same popup, with id 9 selecting its branch.
                return new EffectDisposal(popup, 9);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        // Starts at 2 and is overwritten only when the id 10 branch parses an ad_provider
        // remote-config value successfully.
        int adProvider = 2;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                // Ids 0 and 3 both return runAction's result. Id 3 lands in runAction's popup
                // branch, because only id 0 has its own case there.
                return runAction((DisposableEffectScope) arg);
            case 1:
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                // Content is drawn first so that the cursor line lands on top of it.
                drawScope.drawContent();
                // The animated value is clamped to the range 0 to 1. At exactly 0, nothing beyond
                // the content is drawn.
                float fraction = RangesKt.coerceIn(((Number) ((Animatable) firstValue).getValue()).floatValue(), 0.0f, 1.0f);
                if (!(fraction == 0.0f)) {
                    OffsetMapping textLayout = (OffsetMapping) secondValue;
                    long selection = LayoutJava.getSelection((TextFieldValue) thirdValue);
                    // The selection is packed into one long, with the start offset in the upper 32
                    // bits. That offset is mapped from the original text into the transformed text
                    // before its cursor rectangle is looked up.
                    int offset = textLayout.originalToTransformed((int) (selection >> 32));
                    TextLayoutResultProxy layoutState = ((LegacyTextFieldState) fourthValue).getLayoutResult();
                    TextLayoutResult layoutResult;
                    // Without a layout result, the cursor uses an empty rectangle at the origin.
                    Rect cursorRect = (layoutState == null || (layoutResult = layoutState.getValue()) == null) ? new Rect(0.0f, 0.0f, 0.0f, 0.0f) : layoutResult.getCursorRect(offset);
                    float strokeWidth = LayoutJava.toPx(drawScope, TextFieldCursorKt.getDefaultCursorThickness());
                    float half = strokeWidth / 2;
                    float start = cursorRect.getLeft() + half;
                    // The x position is clamped so the whole stroke stays inside the width: x =
                    // max(half, min(left + half, width - half)). With stroke 2 (half 1) and width
                    // 100, a left of 99 gives start 100, which is clamped to 99. A left of -5
                    // gives -4, which is raised to 1.
                    float end = LayoutJava.getWidth(LayoutJava.getSize(drawScope)) - half;
                    if (start > end) {
                        start = end;
                    }
                    if (!(start < half)) {
                        half = start;
                    }
                    long top = OffsetKt.Offset(half, cursorRect.getTop());
                    long bottom = OffsetKt.Offset(half, cursorRect.getBottom());
                    // The brush comes from fifth, and the clamped fraction is passed along with
                    // the two end points and the stroke width.
                    LayoutJava.drawLine(drawScope, (Brush) fifthValue, top, bottom, strokeWidth, fraction);
                }
                return unit;
            case 2:
                int index = ((Number) arg).intValue();
                MutableState toggleState = (MutableState) secondValue;
                // The boolean in second is flipped before the scroll is launched. It must hold a
                // non-null Boolean, or the unboxing fails.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue())));
                // The scroll runs in the coroutine scope from first, so this callback returns at
                // once. scrollToYear receives the list state, the chosen index, the year range and
                // the displayed month.
                BuildersKt.launch((CoroutineScope) firstValue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, DatePickerScroll.scrollToYear((LazyListState) thirdValue, index, (IntRange) fourthValue, (CalendarMonth) fifthValue));
                return unit;
            case 3:
                return runAction((DisposableEffectScope) arg);
            // Id 4 was NavController's own restore-state lambda, which R8 merged in here. It calls
            // the controller's private addEntryToBackStack, and the library keeps its own copy, so
            // nothing here creates this id.
            case 5:
                AnimatedContentTransitionScope event = (AnimatedContentTransitionScope) arg;
                // Only entries still in the shown list get an animated transform with a z-index.
                // Any other initial entry switches with no enter or exit transition.
                List shown = (List) ((State) fifthValue).getValue();
                AnimatedContentTransitionScopeImpl transition = (AnimatedContentTransitionScopeImpl) event;
                ContentTransform transform;
                if (shown.contains(transition.getInitialState())) {
                    Map zIndices = (Map) firstValue;
                    float zIndex = 0.0f;
                    // The initial entry's z-index is read from the map keyed by entry id. When the
                    // entry is seen for the first time, it starts at 0 and that 0 is stored.
                    Float stored = (Float) zIndices.get(((NavBackStackEntry) transition.getInitialState()).getId());
                    if (stored != null) {
                        zIndex = stored;
                    } else {
                        zIndices.put(((NavBackStackEntry) transition.getInitialState()).getId(), 0.0f);
                    }
                    // Unless both ends share a key, the initial entry sits one below the target
                    // when the navigator's isPop flag is true, and one above otherwise. From a target at 2 it
                    // gets 1 or 3.
                    if (!Intrinsics.areEqual(((NavBackStackEntry) transition.getTargetState()).getId(), ((NavBackStackEntry) transition.getInitialState()).getId())) {
                        if ((Boolean) ((ComposeNavigator) secondValue).isPop$navigation_compose_release().getValue()) {
                            zIndex -= 1.0f;
                        } else {
                            zIndex += 1.0f;
                        }
                    }
                    // The adjusted value is saved under the target entry's id, so the next
                    // transition that starts from that entry reads it back. When both ends share
                    // an id, the value is stored unchanged.
                    zIndices.put(((NavBackStackEntry) transition.getTargetState()).getId(), zIndex);
                    // The enter and exit transitions come from the functions in third and fourth,
                    // each called with the transition scope. The computed z-index is applied to
                    // the resulting transform.
                    transform = AnimationJava.ContentTransform((EnterTransition) ((Function1) thirdValue).invoke(transition), (ExitTransition) ((Function1) fourthValue).invoke(transition), zIndex);
                } else {
                    transform = AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
                }
                return transform;
            case 6:
                Object reactionValue = ((com.google.firebase.functions.HttpsCallableResult) arg).getData();
                // Only a String payload counts as a reaction. Any other data, including null,
                // reports null through the callback in second and stops there.
                String reaction = reactionValue instanceof String ? (String) reactionValue : null;
                if (reaction == null) {
                    ((Function1) secondValue).invoke(null);
                    return unit;
                }
                ((Function1) secondValue).invoke(null);
                QuestionManager chatViewModel = (QuestionManager) firstValue;
                EventLogger analytics = chatViewModel.eventLogger;
                Bundle bundle = BundleKt.bundleOf();
                // An empty bundle is logged under the reacted event, and the reacted user property
                // is set to the string true.
                analytics.analytics.logEvent("reacted", bundle);
                chatViewModel.userProperties.analytics.setUserProperty("reacted", "true");
                Answer chatMessage = (Answer) fourthValue;
                Reaction newReaction = new Reaction(reaction, chatMessage.id, (String) thirdValue, ((User) fifthValue).uid, chatMessage.answeredFor);
                // Saving runs on the IO dispatcher in the view model's scope. The in-memory
                // reactions below are updated without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReactionSaveCoroutine(chatViewModel, newReaction, null));
                MutableState reactionsState = chatViewModel.reactions;
                Map reactions = (Map) reactionsState.getValue();
                String messageId = chatMessage.id;
                // With no list yet for this message, a new map containing a one-element list
                // replaces the state value, so observers see a new object. Otherwise the existing
                // list is appended to in place, and the state itself is not reassigned.
                if (reactions.get(messageId) == null) {
                    Map current = (Map) reactionsState.getValue();
                    ArrayList added = CollectionsKt.arrayListOf(new Reaction[] { newReaction });
                    reactionsState.setValue(MapsKt.plus(current, MapsKt.mapOf(new Pair(messageId, added))));
                    return unit;
                }
                List existing = (List) ((Map) reactionsState.getValue()).get(messageId);
                if (existing == null) {
                    return unit;
                }
                existing.add(newReaction);
                return unit;
            case 7:
                com.google.firebase.storage.UploadTask.TaskSnapshot snapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot) arg;
                PairingViewModel pairingViewModel = (PairingViewModel) firstValue;
                MutableState userAvatar = pairingViewModel.userAvatar;
                ObjectRef avatarBytes = (ObjectRef) secondValue;
                // The bytes come from the ObjectRef in second, and the bitmap decoded from them
                // becomes the avatar state.
                byte[] bytes = (byte[]) avatarBytes.element;
                userAvatar.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                Log.d("DEBUG", "🖼 Avatar updated!");
                // The same timestamp is written to the avatarUpdated field and passed to
                // AvatarUpdateLambda, so both see one value.
                Timestamp now = Timestamp.now();
                User user = (User) thirdValue;
                // On success, AvatarUpdateLambda receives the callback, the view model, both user objects and
                // the bytes. On failure, ErrorHandler receives the callback.
                Task updateTask = pairingViewModel.usersCollection.document(user.uid).update("avatarUpdated", now);
                Function1 onResult = (Function1) fourthValue;
                AvatarUpdateLambda onSuccess = new AvatarUpdateLambda(onResult, pairingViewModel, now, (User) fifthValue, user, avatarBytes, 1);
                // SuccessCallback is built with id 15 around the success lambda. ErrorHandler
                // receives the result callback and the view model.
                updateTask.addOnSuccessListener(new SuccessCallback(15, onSuccess)).addOnFailureListener(new ErrorHandler(onResult, pairingViewModel));
                return unit;
            case 8:
                String reactionText = (String) arg;
                MutableState loadingState = (MutableState) fourthValue;
                // The loading state in fourth is set true on entry and set back to false at the
                // end of this branch, within the same call.
                loadingState.setValue(Boolean.TRUE);
                // The function in second runs only when both the reaction text and the answer id
                // are non-empty. If either is empty, the default error toast is shown instead.
                if (reactionText.length() > 0) {
                    AnsweredQuestion content = (AnsweredQuestion) firstValue;
                    if (content.answerId.length() > 0) {
                        ((Function2) secondValue).invoke(reactionText, content.answerId);
                    } else {
                        Context context = (Context) thirdValue;
                        String message = context.getString(R.string.default_error_message);
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = (Context) thirdValue;
                    String message = context.getString(R.string.default_error_message);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                loadingState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                Error error = (Error) arg;
                // A null error means success: the callback gets null, the question is skipped, the
                // event is logged, the temporary answer is cleared, and the rating prompt may be
                // shown. A non-null error goes only to the callback.
                if (error == null) {
                    ((Function1) firstValue).invoke(null);
                    TodayViewModel todayViewModel = (TodayViewModel) secondValue;
                    todayViewModel.skipQuestion(true);
                    EventLogger questionAnalytics = todayViewModel.eventLogger;
                    // The question result in fourth must be a QuestionFound here, or the cast
                    // fails.
                    String questionId = ((QuestionFound) ((QuestionResult) fourthValue)).question.id;
                    Bundle answerBundle = BundleKt.bundleOf(new Pair[] { new Pair("value", questionId) });
                    questionAnalytics.analytics.logEvent("question_answered", answerBundle);
                    AppPreferences preferencesStore = todayViewModel.sharedPrefManager;
                    // After a successful answer, the stored value and temporaryAnswer are both cleared to "".
                    preferencesStore.setTemporaryAnswer("");
                    todayViewModel.temporaryAnswer = "";
                    List askedQuestionsIds = (List) ((QuestionManager) todayViewModel.questionManager).answers.getValue();
                    // size is the number of entries AnswerUtils.answersFrom returns for this user, target and
                    // asked-question list, and it drives the rating prompt.
                    int size = AnswerUtils.answersFrom(((User) fifthValue).uid, (String) thirdValue, askedQuestionsIds).size();
                    // The rating prompt is considered only when this remote-config flag is on. In
                    // that case, the stored show count and the answer count pick the stage.
                    boolean ratingsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("android_in_app_ratings_enabled");
                    SharedPreferences preferences = preferencesStore.preferences;
                    String ratingKey = preferencesStore.ratingDialogShownTimesKey;
                    MutableState showRating = todayViewModel.showRating;
                    if (ratingsEnabled) {
                        // Stages by stored count and answer count: count 0 with at least 5 answers
                        // sets count 1; count 1 with at least 65 sets 3; count 1 with at least 25
                        // sets 2; count 2 with at least 65 sets 3. For example, 30 answers with
                        // count 1 sets count 2, while 70 answers with count 1 goes straight to 3.
                        if (size >= 5 && preferences.getInt(ratingKey, 0) == 0) {
                            showRating.setValue(Boolean.TRUE);
                            preferencesStore.setRatingDialogShownTimes(1, size);
                        } else if (size >= 65 && preferences.getInt(ratingKey, 0) == 1) {
                            showRating.setValue(Boolean.TRUE);
                            preferencesStore.setRatingDialogShownTimes(3, size);
                        } else {
                            if (size >= 25 && preferences.getInt(ratingKey, 0) == 1) {
                                showRating.setValue(Boolean.TRUE);
                                preferencesStore.setRatingDialogShownTimes(2, size);
                            } else if (size >= 65 && preferences.getInt(ratingKey, 0) == 2) {
                                showRating.setValue(Boolean.TRUE);
                                preferencesStore.setRatingDialogShownTimes(3, size);
                            }
                        }
                    }
                } else {
                    ((Function1) firstValue).invoke(error);
                }
                // Logs the error message, or the text null, for both outcomes. The draft in
                // answerDraft is then cleared either way.
                Log.d("TodayViewModel", "Submit Answer: " + (error != null ? error.getMessage() : null));
                ((TodayViewModel) secondValue).answerDraft.setValue(null);
                return unit;
            case 10:
                MessageErrorType knockResult = (MessageErrorType) arg;
                ((MutableState) fourthValue).setValue(Boolean.FALSE);
                // A null result maps to -1 and takes the default branch, the same path as a
                // success. Non-null results go through KnockResultMapping.BRANCH by ordinal, and
                // any entry other than 1 to 4 also falls to the default branch.
                switch (knockResult == null ? -1 : KnockResultMapping.BRANCH[knockResult.ordinal()]) {
                    case 1:
                        Context errorContext = (Context) firstValue;
                        String errorMessage = errorContext.getString(R.string.error_general);
                        Toast.makeText(errorContext, errorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Context offlineContext = (Context) firstValue;
                        String offlineMessage = offlineContext.getString(R.string.no_internet);
                        Toast.makeText(offlineContext, offlineMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Context fcmContext = (Context) firstValue;
                        String fcmMessage = fcmContext.getString(R.string.knock_missing_fcm);
                        Toast.makeText(fcmContext, fcmMessage, Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Context generalContext = (Context) firstValue;
                        String generalMessage = generalContext.getString(R.string.error_general);
                        Toast.makeText(generalContext, generalMessage, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Log.d("DEBUG", "knocked successfully");
                        Activity activity = (Activity) secondValue;
                        // An ad is shown only when the activity is non-null, the State in fifth is
                        // false, and mediation_active is on in remote config.
                        if (activity != null && !((Boolean) ((State) fifthValue).getValue()).booleanValue() && FirebaseRemoteConfig.getInstance().getBoolean("mediation_active")) {
                            String providerName = FirebaseRemoteConfig.getInstance().getString("ad_provider");
                            try {
                                adProvider = Integer.parseInt(providerName);
                            } catch (Exception ignored) {
                                // an unknown provider keeps the default
                            }
                            // Provider 1 uses the interstitial held by the knock view model, if it
                            // is set. Any other number, including the default 2, uses the shared
                            // MaxInterstitialAd when it is non-null and ready.
                            if (adProvider == 1) {
                                com.google.android.gms.ads.interstitial.InterstitialAd interstitial = ((KnockViewModel) thirdValue).interstitialAd;
                                if (interstitial != null) {
                                    interstitial.show(activity);
                                }
                            } else {
                                MaxInterstitialAd maxInterstitialAd = consent.AdState.interstitialAd;
                                boolean ready = maxInterstitialAd != null && maxInterstitialAd.isReady();
                                if (ready && maxInterstitialAd != null) {
                                    maxInterstitialAd.showAd();
                                }
                            }
                        }
                        break;
                }
                return unit;
            default:
                LazyListScope listScope = (LazyListScope) arg;
                State showState = (State) fifthValue;
                HapticFeedback reminderState = (HapticFeedback) firstValue;
                ReminderViewModel reminderViewModel;
                // The header is always added as a single item; the rows are added only while the
                // show state is true.
                ReminderHeaderContent header = new ReminderHeaderContent(showState, reminderState,
                        (MutablePermissionState) secondValue, reminderViewModel = (ReminderViewModel) thirdValue);
                listScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(354052041, true, header));
                if ((Boolean) showState.getValue()) {
                    List items = (List) ((State) fourthValue).getValue();
                    ConfigActions key = ConfigActions.NULL_RESULT_11;
                    // count is read now, so the interval covers exactly the items in the list at
                    // this moment.
                    int count = items.size();
                    // The mapper built from the index-based items and ConfigActions.NULL_RESULT_11
                    // fills the interval's content-type slot; the key slot is left null.
                    IndexedItemMapper keyFactory = new IndexedItemMapper(2, items, key);
                    ReminderRowContent itemContent = new ReminderRowContent(items, reminderState, reminderViewModel);
                    androidx.compose.runtime.internal.ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent);
                    LazyListIntervalContent intervals = (LazyListIntervalContent) listScope;
                    LazyListInterval interval = new LazyListInterval(null, keyFactory, (kotlin.jvm.functions.Function4) composable);
                    // Registers count rows directly on the scope's interval list, which requires
                    // the scope to be a LazyListIntervalContent for the cast above to hold.
                    intervals.getIntervals().addInterval(count, interval);
                }
                return unit;
        }
    }
}
