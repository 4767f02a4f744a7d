/*
 * Keeps the signed-in user's document from the Firestore "User" collection, the paired partner's
 * document and incoming pairing requests in Compose state, and writes the user's own fields back.
 * setUser decides which live listener runs. With a non-empty pairedUserId it follows the partner's
 * document; otherwise it clears the partner and listens for users whose pairedUserId names this
 * user. setPartner then reloads answers, reactions and avatars, recomputes reminderNeeded through
 * updateReminderState and stops the request listener. Write methods first read the cached user and
 * most skip values already stored, some changing the cached User before the task completes, while
 * the two static helpers only build field maps for a caller to write.
 */
package app.billing;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;

import at.talrerix.zalvelin.data.database.AppDatabase;

import app.model.Question;
import app.model.QuestionCategory;
import app.model.User;

import app.navigation.ConfigActions;
import app.navigation.TaskCompleteListener;
import analytics.EventLogger;
import analytics.UserProperties;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.runner.DispatchedAction;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import app.ui.callbacks.ReactionReloadHandler;
import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;
import kotlin.Pair;
import reactions.ReactionCallback;
import sorting.IndexedComparator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlowKt;
import app.time.TimeConstants;
import app.time.TimeUtils;
import wrappers.CallbackWrapper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import java.io.UnsupportedEncodingException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class PairingViewModel extends androidx.lifecycle.AndroidViewModel implements PairingActions {
    /**
     * Live listener on the partner's document. listenToUser replaces it, and setUser removes it
     * when the user has no pairedUserId. Each removal also sets the field to null, so a later
     * removal is skipped.
     */
    public ListenerRegistration userListener;
    /**
     * Live listener on users whose pairedUserId equals this user's uid. It runs only while no
     * partner is set: setPartner with a partner removes it, and listenForPairingRequests always
     * removes the old one before deciding whether to add a new one.
     */
    public ListenerRegistration requestsListener;
    /**
     * When true, the next setPartner with both users loaded passes "0" as the pending value to
     * both reloadAnswers calls and then resets this to false; otherwise null is passed.
     */
    public boolean forceRefresh;
    public final FirebaseFirestore fireStore;
    public final Application application;
    public final FirebaseAuth firebaseAuth;
    public final AppPreferences sharedPrefs;
    public final PurchaseStore questionManager;
    public final UserProperties userProperties;
    public final EventLogger eventLogger;
    public final AppDatabase appDatabase;
    public final IapManager iapManager;
    /**
     * Every read, write and query here targets documents of this collection, keyed by uid.
     */
    public final CollectionReference usersCollection;
    // The device's FCM token as last fetched (empty until fetchFcmToken completes).
    public String userId;
    public final FirebaseStorage storage;
    // The signed-in user's document (User), the partner's (User) and the users whose pairing
    // requests wait for this user (List<User>).
    public final MutableState user;
    public final MutableState partner;
    public final MutableState pairingStatus;
    // The signed-in account (FirebaseUser), or null.
    public final MutableState authUserState;
    // Turns true once the first load of the user document has ended, found or not.
    public final MutableStateFlow premiumFlowSource;
    public final StateFlow premiumFlow;
    // Avatar bitmaps: partnerAvatar holds the partner's, userAvatar the user's own.
    public final MutableState partnerAvatar;
    public final MutableState userAvatar;
    // True while an avatar upload runs.
    public final MutableState loaded;
    // Premium is active: the user's own, or the partner's within 36 hours of its expiry.
    public final MutableState reminderNeeded;

    public PairingViewModel(FirebaseFirestore fireStore, Application application, FirebaseAuth firebaseAuth,
                            AppPreferences sharedPrefManager, PurchaseStore questionManager,
                            UserProperties userProperties, EventLogger eventLogger,
                            AppDatabase appDatabase, IapManager iapManager) {
        super(application);
        this.fireStore = fireStore;
        this.application = application;
        this.firebaseAuth = firebaseAuth;
        this.sharedPrefs = sharedPrefManager;
        this.questionManager = questionManager;
        this.userProperties = userProperties;
        this.eventLogger = eventLogger;
        this.appDatabase = appDatabase;
        this.iapManager = iapManager;
        this.usersCollection = fireStore.collection("User");
        this.userId = "";
        // The storage of the default app's bucket.
        this.storage = FirebaseStorage.getInstance();
        // Each state uses structural equality, so setting a value equal to the current one
        // notifies no observer. Changing a field of the held User in place, as several methods do,
        // changes what readers get without any notification either.
        this.user = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.partner = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pairingStatus = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.authUserState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        AuthStateListener authStateListener = new AuthStateListener(this);
        Boolean falseValue = Boolean.FALSE;
        this.premiumFlowSource = StateFlowKt.MutableStateFlow(falseValue);
        this.premiumFlow = FlowKt.asStateFlow(this.premiumFlowSource);
        this.partnerAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.userAvatar = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.loaded = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.reminderNeeded = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        fetchFcmToken();
        // Firebase calls the listener once right after it is added, with the current sign-in
        // state, and again on each sign-in or sign-out; it is added after all state fields above
        // are set.
        firebaseAuth.addAuthStateListener(authStateListener);
        // Each flow emits its supplier's value once and again whenever snapshot state read there
        // changes, skipping equal values. launchIn ties all three to viewModelScope, so they are
        // cancelled when the ViewModel is cleared.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new FlowValueSupplier(this, 2)), new ResultCollector(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new FlowValueSupplier(this, 0)), new ExpiryUpdater(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new FlowValueSupplier(this, 1)), new PurchaseListUpdater(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns rawData with a "playOrderIds" entry added only when a user is loaded, the billing
     * product list is non-empty and the stored playOrderIds lack at least one of its items;
     * otherwise the map comes back unchanged. iapManager must be a BillingViewModel or the cast
     * throws.
     */
    public static final Map addPlayOrderIds(PairingViewModel viewModel, Map rawData) {
        User currentUser = (User) viewModel.user.getValue();
        if (currentUser != null) {
            List purchasedProducts = (List) ((BillingViewModel) viewModel.iapManager).productList.getValue();
            if (!purchasedProducts.isEmpty()) {
                Collection products = (Collection) purchasedProducts;
                List playOrderIds = currentUser.playOrderIds;
                if (!playOrderIds.containsAll(products)) {
                    LinkedHashMap mutableData = (LinkedHashMap) MapsKt.toMutableMap(rawData);
                    Collection collection = (Collection) playOrderIds;
                    // Purchased items come first, then the stored ids, with duplicates kept at
                    // their first position: purchased [a, b] and stored [b, c] give [a, b, c].
                    mutableData.put("playOrderIds", CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus((Iterable) purchasedProducts, collection))));
                    rawData = MapsKt.optimizeReadOnlyMap(mutableData);
                }
            }
        }
        return rawData;
    }

    /**
     * Builds, but does not write, the update map for a new premium expiry. It is empty when no
     * user is loaded, when the three-day gate below holds, or when the new expiry equals the
     * stored lastSwappedAt. The cached User is changed in place, and the Firestore document
     * changes only if the caller writes the map.
     */
    public static final Map updatePremiumExpiry(PairingViewModel viewModel, LocalDateTime newExpiry) {
        Map rawData = MapsKt.emptyMap();
        MutableState userState = viewModel.user;
        User currentUser = (User) userState.getValue();
        if (currentUser != null) {
            AppPreferences prefManager = viewModel.sharedPrefs;
            // -1 marks no stored time. clearFcmToken stores 0, which passes this check as the
            // epoch, and the epoch plus three days is long past, so the gate opens again.
            Number storedDate = prefManager.preferences.getLong(prefManager.lastLocalPremiumDateTimeKey, -1L);
            if (!(storedDate.longValue() >= 0L)) {
                storedDate = null;
            }
            // Example: a time stored one day ago gives shownUntil two days ahead, so the write is
            // skipped unless lastSwappedAt is still null.
            Instant shownDate = (storedDate != null) ? Instant.ofEpochMilli(storedDate.longValue()) : null;
            Instant shownUntil = (shownDate != null) ? shownDate.plus(3L, ChronoUnit.DAYS) : null;
            // Only writes when no stored time lies within the last three days or no expiry is known yet
            if (!(shownUntil != null && shownUntil.isAfter(Instant.now())) || currentUser.lastSwappedAt == null) {
                Timestamp expiry = null;
                if (newExpiry != null) {
                    // The local date-time is read as being in TimeConstants.ZONE. A null newExpiry
                    // yields a null Timestamp, which puts a null premiumExpiry in the map.
                    expiry = new Timestamp(Date.from(newExpiry.toInstant(TimeConstants.ZONE)));
                }
                if (!Objects.equals(currentUser.lastSwappedAt, expiry)) {
                    viewModel.eventLogger.logUpdate("update_premium_expiry");
                    // The analytics "premium" property is "true" only for an expiry still ahead of
                    // the device clock, and "false" for a past or null one.
                    boolean premium = newExpiry != null ? newExpiry.isAfter(LocalDateTime.now()) : false;
                    String value = String.valueOf(premium);
                    viewModel.userProperties.analytics.setUserProperty("premium", value);
                    User latestUser = (User) userState.getValue();
                    if (latestUser != null) {
                        // Updated in place before any write happens, so the next call compares
                        // against the new value and returns an empty map for the same expiry.
                        latestUser.lastSwappedAt = expiry;
                    }
                    LinkedHashMap mutableData = (LinkedHashMap) MapsKt.toMutableMap(rawData);
                    mutableData.put("premiumExpiry", expiry);
                    // until gives a signed count of whole years and abs drops the sign. An expiry
                    // 150 years away in either direction counts as 150 and, for an emailEnabled
                    // user, also sets canResetPremiumExpiry to false; a null expiry counts as 0.
                    if ((newExpiry != null ? Math.abs(newExpiry.until(LocalDateTime.now(), ChronoUnit.YEARS)) : 0L) > 100L
                            && currentUser.emailEnabled) {
                        mutableData.put("canResetPremiumExpiry", Boolean.FALSE);
                    }
                    rawData = MapsKt.optimizeReadOnlyMap(mutableData);
                }
            }
        }
        return rawData;
    }

    /**
     * Rotates by angle degrees with bilinear filtering. For 90 or 270 degrees width and height
     * swap, and other non-multiples of 90 grow the result to the rotated bounding box. For angle 0
     * Android may return the source bitmap itself.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Removes any current request listener first, so calling it also serves to stop listening. A
     * new one is added only when both an auth user and a user document are loaded.
     */
    public final void listenForPairingRequests() {
        Log.d("PAIRING", "Try listen to requests...");
        ListenerRegistration listenerHandle = this.requestsListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.requestsListener = null;
        Log.d("PAIRING", "Stop requests...");
        // Returns after removing any existing requests listener when no auth user or user is
        // loaded.
        if (this.authUserState.getValue() == null) {
            return;
        }
        User currentUser = (User) this.user.getValue();
        if (currentUser == null) {
            return;
        }
        Log.d("PAIRING", "Listen to requests!");
        Query query = this.usersCollection;
        FieldPath field = FieldPath.of("pairedUserId");
        // Matches other users whose pairedUserId field holds this user's uid; each snapshot of
        // that result set goes to PairingRequestListener with the user read here.
        Query filtered = query.where(Filter.equalTo(field, currentUser.uid));
        PairingRequestListener pairingRequestListener = new PairingRequestListener(0, this, currentUser);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Throws NullPointerException if the executor is null, before any listener is added.
        Preconditions.checkNotNull(executor);
        // Metadata-only changes are not delivered, and callbacks run on Firestore's default
        // callback executor, the main thread.
        this.requestsListener = filtered.addSnapshotListener(executor, MetadataChanges.EXCLUDE, pairingRequestListener);
    }

    /**
     * Replaces the partner-document listener. setUser only calls it with a non-empty id, and each
     * snapshot of that document goes to UserFetchCallback.
     */
    public final void listenToUser(String userId) {
        ListenerRegistration listenerHandle = this.userListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.userListener = null;
        Log.d("PAIRING", "Stop listen to user");
        Log.d("PAIRING", "Listen to user " + userId);
        DocumentReference document = this.usersCollection.document(userId);
        UserFetchCallback userFetchCallback = new UserFetchCallback(this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        Preconditions.checkNotNull(executor);
        this.userListener = document.addSnapshotListener(executor, MetadataChanges.EXCLUDE, userFetchCallback);
    }

    /**
     * With bl true, it blanks the user's stored FCMToken when one exists and hands the outcome to
     * expiryResetHandler. With bl false, it only signs out of FirebaseAuth and leaves the token as
     * is.
     */
    public final void clearFcmToken(boolean bl) {
        if (bl) {
            ExpiryResetHandler expiryResetHandler = new ExpiryResetHandler(this, 0);
            System.out.println((Object) "\uD83D\uDEF8 CLEAR FCM TOKEN");
            MutableState userState = this.user;
            User currentUser = (User) userState.getValue();
            if (currentUser != null && currentUser.fcmToken != null) {
                User user = (User) userState.getValue();
                if (user != null) {
                    String uid = user.uid;
                    if (uid != null) {
                        this.eventLogger.logWrite("clear_FCM");
                        // An empty string is written, not a field deletion, and the cached
                        // fcmToken is not changed here.
                        Task task = this.usersCollection.document(uid).update("FCMToken", "");
                        ReactionReloadHandler reactionReloadHandler = new ReactionReloadHandler(4, expiryResetHandler, this);
                        task.addOnSuccessListener(new SuccessCallback(8, reactionReloadHandler)).addOnFailureListener(new FailureCallback(5, expiryResetHandler));
                    } else {
                        expiryResetHandler.invoke(null);
                    }
                } else {
                    expiryResetHandler.invoke(null);
                }
            } else {
                // Each fallback branch calls the handler synchronously with null, so it runs
                // whether or not a write was needed.
                expiryResetHandler.invoke(null);
            }
        } else {
            this.firebaseAuth.signOut();
        }
        AppPreferences sharedPrefManager = this.sharedPrefs;
        // Runs right after the write is started, not after it finishes, and on both branches.
        // Storing 0 reopens the three-day gate in updatePremiumExpiry.
        sharedPrefManager.preferences.edit().putLong(sharedPrefManager.lastLocalPremiumDateTimeKey, 0L).apply();
    }

    /**
     * Pairs with str, or unpairs when str is null. A new id is written only while no partner is
     * loaded. With a partner set and a non-null str, or with no user or uid, it returns without
     * calling configActions.
     */
    public final void updatePairedUserId(String str, ConfigActions configActions) {
        MutableState userState = this.user;
        User user = (User) userState.getValue();
        if (user != null) {
            String uid = user.uid;
            if (uid != null) {
                if (this.partner.getValue() == null || str == null) {
                    // Skips pairing with oneself and rewriting the id that is already stored; in
                    // both cases configActions is not called.
                    if (Objects.equals(uid, str)) {
                        return;
                    }
                    User user2 = (User) userState.getValue();
                    if (Objects.equals(user2 != null ? user2.pairedUserId : null, str)) {
                        return;
                    }
                    this.eventLogger.logWrite("update_paireduserid");
                    Task task = this.usersCollection.document(uid).update("pairedUserId", str);
                    UserSyncLambda pairedUserCallback = new UserSyncLambda(this, str, configActions, 0);
                    // On success UserSyncLambda receives the new id and configActions; on failure
                    // configActions goes to FailureCallback. The cached pairedUserId is not
                    // changed here.
                    task.addOnSuccessListener(new SuccessCallback(7, pairedUserCallback)).addOnFailureListener(new FailureCallback(4, configActions));
                }
            }
        }
    }

    public final void fetchFcmToken() {
        FirebaseMessaging firebaseMessaging;
        // The token task's completion goes to the listener.
        firebaseMessaging = FirebaseMessaging.getInstance();
        Task task = firebaseMessaging.getToken();
        task.addOnCompleteListener(new TaskCompleteListener(this, 1));
    }

    /**
     * Loads the signed-in account's user document once. With no auth user or uid it calls
     * setUser(null), which clears the partner and stops both listeners, since
     * listenForPairingRequests then finds no user.
     */
    public final void loadUser(ConfigActions configActions) {
        FirebaseUser authUser = (FirebaseUser) this.authUserState.getValue();
        if (authUser != null) {
            String uid = authUser.getUid();
            if (uid != null) {
                this.eventLogger.logReads(1, "read_user");
                DocumentReference document = this.usersCollection.document(uid);
                // Unlike the live listeners, this is a one-time read that calls back on the main
                // thread. Its task drives the success and failure handlers.
                Task task = document.get();
                // This UserSyncLambda variant gets the uid and configActions; read failures go to
                // ErrorHandler with the same configActions.
                UserSyncLambda pairedUserCallback = new UserSyncLambda(this, uid, configActions, 1);
                task.addOnSuccessListener(new SuccessCallback(9, pairedUserCallback)).addOnFailureListener(new ErrorHandler(this, configActions, 0));
                return;
            }
        }
        setUser(null);
    }

    /**
     * Enables or disables one category. It returns early when no user is loaded or the stored flag
     * already equals enabled. A key missing from categoryConfig always goes on, even for false.
     */
    public final void toggleCategory(QuestionCategory questionCategory, boolean enabled) {
        MutableState userState = this.user;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        Map map = currentUser.categoryConfig;
        String key = questionCategory.key;
        if (map.get(key) != null && Objects.equals(map.get(key), enabled)) {
            return;
        }
        // Built as a fresh map, so the user's existing categoryConfig is left untouched; that old
        // map is what ReactionReloadHandler receives below.
        Map linked = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linked.put((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
        }
        linked.put(key, enabled);
        QuestionCategory[] values = QuestionCategory.values();
        IndexedComparator comparator = new IndexedComparator(8);
        // The sort runs on a copy, and arrays of zero or one entries are used as they are.
        if (!(values.length == 0)) {
            values = Arrays.copyOf(values, values.length);
            if (values.length > 1) {
                Arrays.sort(values, comparator);
            }
        }
        // One upper-case initial per enabled category, in sorted order
        String str = "";
        for (QuestionCategory category : (List<QuestionCategory>) ArraysKt.asList(values)) {
            if (Objects.equals(linked.get(category.key), Boolean.TRUE)) {
                String upperCase = category.key.toUpperCase(Locale.ROOT);
                // Example: enabled keys "alpha" and "beta", sorted in that order, give "AB". An
                // enabled category with an empty key throws NoSuchElementException.
                if (upperCase.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char initial = upperCase.charAt(0);
                str = "" + str + initial;
            }
        }
        this.userProperties.analytics.setUserProperty("categories", str);
        User value = (User) userState.getValue();
        // The state gets a new User copy, so observers are notified right away, unlike with
        // in-place edits, and before the Firestore write below completes.
        userState.setValue(value != null ? User.copy(value, null, null, null, null, linked, false, 245759) : null);
        EventLogger eventLogger = this.eventLogger;
        Pair[] params = new Pair[2];
        params[0] = new Pair("value", key);
        Boolean enabledValue = enabled;
        params[1] = new Pair("enabled", enabledValue);
        Bundle bundle = BundleKt.bundleOf(params);
        eventLogger.analytics.logEvent("toggle_category", bundle);
        eventLogger.logUpdate("update_category");
        // updateUser reports an empty map or a missing user as an Error to the callback.
        // ReactionReloadHandler gets this ViewModel and the previous config map.
        updateUser(MapsKt.mapOf(new Pair("categoryConfig", linked)), new ReactionReloadHandler(5, this, map));
    }

    /**
     * Stores the question's id as the user's current question; a null question, no user or the
     * same id does nothing. The cached id changes before the write, and only failures are handled,
     * by FailureHandler with the user as read at the start.
     */
    public final void updateCurrentQuestion(Question question) {
        if (question == null) {
            return;
        }
        MutableState userState = this.user;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        String current = currentUser.currentQuestion;
        String questionId = question.id;
        if (Objects.equals(current, questionId)) {
            return;
        }
        User user2 = (User) userState.getValue();
        if (user2 != null) {
            user2.currentQuestion = questionId;
        }
        this.eventLogger.logWrite("update_question");
        this.usersCollection.document(currentUser.uid).update("currentQuestion", questionId).addOnFailureListener(new FailureHandler(currentUser, this));
    }

    /**
     * Writes the given fields to the user's document. callback receives an Error in the same call
     * for an empty map ("request empty") or no loaded user ("not logged in"). Otherwise the task's
     * failure goes to FailureCallback and its success to CallbackWrapper, both wrapping callback;
     * the cached User is not changed.
     */
    public final void updateUser(Map map, Function1 callback) {
        if (map.isEmpty()) {
            callback.invoke(new Error("request empty"));
            return;
        }
        User user = (User) this.user.getValue();
        if (user == null) {
            callback.invoke(new Error("not logged in"));
            return;
        }
        this.eventLogger.logWrite("update_user");
        DocumentReference document = this.usersCollection.document(user.uid);
        // The document must exist. A FieldValue.delete() value removes its field, and the other
        // FieldValue sentinels are applied to the stored value.
        Task task = document.update(map).addOnFailureListener(new FailureCallback(6, callback));
        CallbackWrapper callbackWrapper = new CallbackWrapper(6, callback);
        task.addOnSuccessListener(new SuccessCallback(10, callbackWrapper));
    }

    /**
     * Sets the partner state first, so every read below and in updateReminderState sees the new
     * partner.
     */
    public final void setPartner(User partner) {
        MutableState partnerState = this.partner;
        User previousPartner = (User) partnerState.getValue();
        partnerState.setValue(partner);
        MutableState userState = this.user;
        User currentUser = (User) userState.getValue();
        // Reloads run only with both users loaded. A null partner, or a partner with no user,
        // skips straight to the listener switch at the end.
        if (partner != null && currentUser != null) {
            updateReminderState();
            String pendingReaction = this.forceRefresh ? "0" : null;
            DispatchedAction callback = new DispatchedAction(18, this, currentUser);
            PurchaseStore purchaseStore = this.questionManager;
            QuestionManager repository = (QuestionManager) purchaseStore;
            String partnerId = partner.uid;
            // Two reloads run: one for the user with the partner's uid and the DispatchedAction
            // callback, and one for the partner with the user's uid and ReactionCallback.NO_OP.
            repository.reloadAnswers(currentUser, partnerId, pendingReaction, callback);
            String pendingReaction2 = !this.forceRefresh ? null : "0";
            ReactionCallback noOp = ReactionCallback.NO_OP;
            String userId = currentUser.uid;
            repository.reloadAnswers(partner, userId, pendingReaction2, noOp);
            // Reactions are reloaded in both directions only when the remote config flag
            // android_reactions_enabled is true; a key with no value reads as false.
            if (FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")) {
                ConfigActions action = ConfigActions.IGNORED_ERROR_2;
                ((QuestionManager) purchaseStore).reloadReactions(currentUser, partnerId, null, action);
                ((QuestionManager) purchaseStore).reloadReactions(partner, userId, null, action);
            }
            this.forceRefresh = false;
            // For the first partner, previousPartner is null, so both avatar reloads below start.
            boolean samePartner = Objects.equals(previousPartner != null ? previousPartner.uid : null, partnerId);
            MutableState partnerAvatar = this.partnerAvatar;
            MutableState userAvatar = this.userAvatar;
            // The user's avatar is reloaded only when the partner's uid differs from the previous one,
            // the partner's below when the partner's avatarUpdated changed or is missing.
            if (!samePartner) {
                User user = (User) userState.getValue();
                if (user == null) {
                    userAvatar.setValue(null);
                } else {
                    User latestPartner = (User) partnerState.getValue();
                    if (latestPartner == null) {
                        partnerAvatar.setValue(null);
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadUserAvatar(this, latestPartner, user, null));
                    }
                }
            }
            // A null avatarUpdated triggers a reload on every call, since there is nothing to
            // compare against.
            if (!Objects.equals(previousPartner != null ? previousPartner.avatarUpdated : null, partner.avatarUpdated) || partner.avatarUpdated == null) {
                User user = (User) userState.getValue();
                if (user == null) {
                    userAvatar.setValue(null);
                } else {
                    User latestPartner = (User) partnerState.getValue();
                    if (latestPartner == null) {
                        partnerAvatar.setValue(null);
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadPairedUserAvatar(this, user, latestPartner, null));
                    }
                }
            }
        }
        // The request listener runs only while unpaired. A null partner starts it if a user is
        // signed in and loaded, and any other partner stops it.
        if (partner == null) {
            listenForPairingRequests();
            return;
        }
        ListenerRegistration listenerHandle = this.requestsListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.requestsListener = null;
        Log.d("PAIRING", "Stop requests...");
    }

    /**
     * Recomputes reminderNeeded from the subscription end, the user's own expiry and the partner's
     * lastSwappedAt, starting the expiry jobs on the IO dispatcher. When the flag flips with both
     * users loaded, it picks the next question for the new flag.
     */
    public final void updateReminderState() {
        ZoneOffset zoneOffset = TimeConstants.ZONE;
        LocalDateTime now = TimeUtils.now();
        MutableState partnerState = this.partner;
        User partner = (User) partnerState.getValue();
        Timestamp partnerTimestamp;
        LocalDateTime partnerExpiry;
        if (partner != null && (partnerTimestamp = partner.lastSwappedAt) != null) {
            partnerExpiry = TimeUtils.toLocalDateTime(partnerTimestamp);
        } else {
            partnerExpiry = null;
        }
        // iapManager must be a BillingViewModel. A null purchaseResult means no running
        // subscription here.
        LocalDateTime subscriptionEnd = (LocalDateTime) ((BillingViewModel) this.iapManager).purchaseResult.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher io = Dispatchers.getIO();
        // expiryResetCheck is launched on every call, whatever the outcome below.
        BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, PairingJobs.expiryResetCheck(this));
        boolean active = true;
        boolean premium;
        // A subscription end still ahead of now counts as premium and also starts
        // subscriptionExpirySync with both times.
        if (subscriptionEnd != null && now.compareTo(subscriptionEnd) < 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, PairingJobs.subscriptionExpirySync(this, now, subscriptionEnd));
            premium = true;
        } else {
            premium = false;
        }
        MutableState userState = this.user;
        User user = (User) userState.getValue();
        Timestamp userTimestamp;
        LocalDateTime userExpiry;
        if (user != null && (userTimestamp = user.lastSwappedAt) != null) {
            userExpiry = TimeUtils.toLocalDateTime(userTimestamp);
        } else {
            userExpiry = null;
        }
        User user3 = (User) userState.getValue();
        // The user's own stored expiry counts only for users with emailEnabled false, and only
        // while it lies ahead of the device clock.
        if ((user3 != null && !user3.emailEnabled) && (userExpiry != null && userExpiry.isAfter(LocalDateTime.now()))) {
            premium = true;
        }
        // The partner's expiry keeps the state active for another 36 hours
        if (partnerExpiry == null || now.compareTo(partnerExpiry.plusHours(36L)) >= 0) {
            // Example: with the partner's expiry at 10:00 and now 20:00 the next day, 10:00 plus
            // 36 hours is 22:00, still ahead, so active stays true even without premium. At 22:00
            // or later active falls back to premium, and a partner expiry still in the future
            // keeps it true.
            active = premium;
        }
        MutableState premiumActive = this.reminderNeeded;
        // The work below runs only on a change, so repeated calls with the same outcome do not
        // refetch the question.
        if (((Boolean) premiumActive.getValue()).booleanValue() != active) {
            premiumActive.setValue(active);
            if (userState.getValue() != null && partnerState.getValue() != null) {
                User user4 = (User) userState.getValue();
                Question question;
                if (user4 != null) {
                    boolean booleanValue = (Boolean) premiumActive.getValue();
                    // The third argument is always false here, and updateCurrentQuestion ignores a
                    // null result or an unchanged id.
                    question = ((QuestionManager) this.questionManager).fetchNextQuestion(user4, booleanValue, false);
                } else {
                    question = null;
                }
                updateCurrentQuestion(question);
            }
        }
        // ReminderStateJob is launched on every call, after the flag is settled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new ReminderStateJob(this, null));
    }

    /**
     * Sets the user state and chooses the live listener. With a non-empty pairedUserId it follows
     * that document; otherwise it stops the partner listener, clears the partner and listens for
     * requests.
     */
    public final void setUser(User user) {
        MutableState userState = this.user;
        User previousUser = (User) userState.getValue();
        userState.setValue(user);
        if (user != null) {
            String pairedUserId = user.pairedUserId;
            if (pairedUserId != null && pairedUserId.length() != 0) {
                // The listener is replaced only when the uid or pairedUserId changed. A refresh of
                // the same user keeps the running listener and the loaded partner.
                if (!Objects.equals(previousUser != null ? previousUser.uid : null, user.uid) || !Objects.equals(previousUser.pairedUserId, pairedUserId)) {
                    listenToUser(pairedUserId);
                }
                return;
            }
        }
        ListenerRegistration listenerHandle = this.userListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.userListener = null;
        Log.d("PAIRING", "Stop listen to user");
        // The partner is cleared directly rather than through setPartner, so partnerAvatar and
        // reminderNeeded keep their current values here.
        this.partner.setValue(null);
        listenForPairingRequests();
    }

    /**
     * Stores a new FCM token for the user; no user or an equal token does nothing. The cache is
     * changed before the write, and FailureHandler gets the previous token: changing "a" to "b"
     * writes "b" and hands "a" to the failure path.
     */
    public final void updateFcmToken(String toToken) {
        MutableState userState = this.user;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        if (Objects.equals(currentUser.fcmToken, toToken)) {
            return;
        }
        this.eventLogger.logUpdate("update_FCM");
        String fcmToken = currentUser.fcmToken;
        User latestUser = (User) userState.getValue();
        if (latestUser != null) {
            latestUser.fcmToken = toToken;
        }
        this.usersCollection.document(currentUser.uid).update("FCMToken", toToken).addOnFailureListener(new FailureHandler(this, fcmToken, 0));
    }
}
