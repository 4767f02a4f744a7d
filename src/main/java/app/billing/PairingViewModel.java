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

import accounts.AuthUser;
import app.navigation.ConfigActions;
import app.navigation.TaskCompleteListener;
import analytics.EventLogger;
import analytics.UserProperties;
import auth.AuthStateRunnable;
import backend.DataSource;
import backend.FilterOperator;
import backend.ListenerHandle;
import backend.MessagingStore;
import backend.WriteClient;
import callbacks.CallbackExecutors;
import callbacks.ErrorTransformers;
import collections.BlankList;
import collections.BlankMap;
import collections.CollectionsUtils;
import collections.ListsKt;
import common.ComposeHelpers;
import common.ProtoValue;
import context.ParseContext;
import core.AppContainer;
import app.jobs.IoDispatchers;
import coroutines.TaskScope;
import app.runner.DispatchedAction;
import dispatchers.DispatcherRef;
import documents.DocKey;
import documents.FieldPathData;
import documents.ObjectData;
import flow.MutableProductsFlow;
import flow.ProductsFlow;
import functions.BackEventConsumer;
import app.ui.callbacks.ReactionReloadHandler;
import helpers.CoroutineUtilsKt;
import listen.ListenOptions;
import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;
import maps.MapUtils;
import messaging.TokenSourceImpl;
import mutation.FieldMaskData;
import mutation.PatchWrite;
import mutation.WritePrecondition;
import pairs.NamedValue;
import parse.ParseAccumulator;
import reactions.ReactionCallback;
import reading.DataReader;
import runnables.IndexedRunnable;
import app.glance.util.GlanceUtils;
import sessions.AuthUserImpl;
import sorting.IndexedComparator;
import state.MutableValueState;
import state.WritableState;
import store.CollectionRef;
import store.DeleteMarker;
import store.DocRef;
import store.DocumentSnapshotListener;
import store.FieldFilter;
import store.FieldRef;
import store.QueryRef;
import streams.StateFlows;
import time.TimeConstants;
import time.TimeUtils;
import tokens.TokenSource;
import wrappers.CallbackWrapper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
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

/**
 * Holds the signed-in user, the partner and the pairing listeners. At most one user listener and
 * one requests listener are live at a time, because each is removed before it is replaced.
 */
public final class PairingViewModel extends androidx.lifecycle.AndroidViewModel implements PairingActions {
    public ListenerHandle userListener;
    public ListenerHandle requestsListener;
    public boolean forceRefresh;
    public final FirebaseFirestore fireStore;
    public final Application application;
    public final FirebaseAuth firebaseAuth;
    public final SharedPrefManager sharedPrefs;
    public final PurchaseStore questionManager;
    public final UserProperties userProperties;
    public final EventLogger eventLogger;
    public final AppDatabase appDatabase;
    public final IapManager iapManager;
    public final CollectionRef usersCollection;
    public String textInput;
    public final FirebaseStorage storage;
    public final MutableValueState userState;
    public final MutableValueState partnerState;
    public final MutableValueState listState;
    public final MutableValueState authUserState;
    public final MutableProductsFlow premiumFlowSource;
    public final ProductsFlow premiumFlow;
    public final MutableValueState partnerInfoState;
    public final MutableValueState userInfoState;
    public final MutableValueState busyState;
    public final MutableValueState premiumActiveState;

    public PairingViewModel(FirebaseFirestore fireStore, Application application, FirebaseAuth firebaseAuth,
                            SharedPrefManager sharedPrefManager, PurchaseStore questionManager,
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
        this.usersCollection = fireStore.a("User");
        this.textInput = "";
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        FirebaseOptions options = firebaseApp.c;
        String bucket = options.f;
        FirebaseStorage storageInstance;
        if (bucket == null) {
            storageInstance = FirebaseStorage.c(firebaseApp, null);
        } else {
            try {
                firebaseApp.a();
                storageInstance = FirebaseStorage.c(firebaseApp, CoroutineUtilsKt.normalizeBucketUri("gs://" + options.f));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        this.storage = storageInstance;
        // All states are created before fetchFcmToken and listener registration, which hand this
        // instance to callbacks.
        this.userState = ComposeHelpers.stateOf(null);
        this.partnerState = ComposeHelpers.stateOf(null);
        this.listState = ComposeHelpers.stateOf(BlankList.INSTANCE);
        this.authUserState = ComposeHelpers.stateOf(null);
        AuthStateListener authStateListener = new AuthStateListener(this);
        Boolean falseValue = Boolean.FALSE;
        this.premiumFlowSource = StateFlows.create(falseValue);
        this.premiumFlow = new ProductsFlow(this.premiumFlowSource);
        this.partnerInfoState = ComposeHelpers.stateOf(null);
        this.userInfoState = ComposeHelpers.stateOf(null);
        this.busyState = ComposeHelpers.stateOf(falseValue);
        this.premiumActiveState = ComposeHelpers.stateOf(falseValue);
        fetchFcmToken();
        firebaseAuth.d.add(authStateListener);
        AuthStateRunnable authStateRunnable = new AuthStateRunnable(6, firebaseAuth, authStateListener);
        firebaseAuth.u.execute(authStateRunnable);
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new FlowValueSupplier(this, 2)), new ResultCollector(this, null)), GlanceUtils.viewModelScope(this));
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new FlowValueSupplier(this, 0)), new ExpiryUpdater(this, null)), GlanceUtils.viewModelScope(this));
        AppContainer.launchIn(AppContainer.onEach(ComposeHelpers.snapshotFlow(new FlowValueSupplier(this, 1)), new PurchaseListUpdater(this, null)), GlanceUtils.viewModelScope(this));
    }

    /**
     * Returns rawData unchanged unless a user is loaded, the product list is non-empty and some
     * product is missing from playOrderIds. In that case playOrderIds becomes the purchased
     * products followed by the existing ids, with duplicates dropped. For example, products [A, B]
     * with existing [B, C] give [A, B, C].
     */
    public static final Map addPlayOrderIds(PairingViewModel viewModel, Map rawData) {
        User currentUser = (User) viewModel.userState.getValue();
        if (currentUser != null) {
            List purchasedProducts = (List) ((BillingManager) viewModel.iapManager).productList.getValue();
            if (!purchasedProducts.isEmpty()) {
                Collection products = (Collection) purchasedProducts;
                List playOrderIds = currentUser.playOrderIds;
                if (!playOrderIds.containsAll(products)) {
                    LinkedHashMap mutableData = MapUtils.toMutableMap(rawData);
                    Collection collection = (Collection) playOrderIds;
                    mutableData.put("playOrderIds", ListsKt.toList(ListsKt.distinct(ListsKt.plus((Iterable) purchasedProducts, collection))));
                    rawData = MapUtils.optimizeReadOnly(mutableData);
                }
            }
        }
        return rawData;
    }

    /**
     * Builds the fields to write for a new expiry and returns them; nothing is written here. The
     * map stays empty when no user is loaded, when the three-day check skips, or when
     * lastSwappedAt already equals the new timestamp.
     */
    public static final Map updatePremiumExpiry(PairingViewModel viewModel, LocalDateTime newExpiry) {
        Map rawData = BlankMap.INSTANCE;
        WritableState userState = viewModel.userState;
        User currentUser = (User) userState.getValue();
        if (currentUser != null) {
            SharedPrefManager prefManager = viewModel.sharedPrefs;
            Number storedDate = prefManager.prefs.getLong(prefManager.premiumExpiryKey, -1L);
            // A missing pref reads as -1, and any negative value counts as no stored time, so the
            // three-day window below cannot hold.
            if (!(storedDate.longValue() >= 0L)) {
                storedDate = null;
            }
            Instant shownDate = (storedDate != null) ? Instant.ofEpochMilli(storedDate.longValue()) : null;
            Instant shownUntil = (shownDate != null) ? shownDate.plus(3L, ChronoUnit.DAYS) : null;
            // Only writes when no stored time lies within the last three days or no expiry is known yet
            if (!(shownUntil != null && shownUntil.isAfter(Instant.now())) || currentUser.lastSwappedAt == null) {
                Timestamp expiry = null;
                if (newExpiry != null) {
                    expiry = new Timestamp(Date.from(newExpiry.toInstant(TimeConstants.ZONE)));
                }
                if (!Objects.equals(currentUser.lastSwappedAt, expiry)) {
                    viewModel.eventLogger.logUpdate("update_premium_expiry");
                    // The premium property is "true" only for an expiry strictly after the current
                    // time; a null expiry gives "false".
                    boolean premium = newExpiry != null ? newExpiry.isAfter(LocalDateTime.now()) : false;
                    String value = String.valueOf(premium);
                    viewModel.userProperties.analytics.setUserProperty("premium", value);
                    // The cached user is changed in place rather than through setValue, so later
                    // comparisons against lastSwappedAt already see the new expiry.
                    User latestUser = (User) userState.getValue();
                    if (latestUser != null) {
                        latestUser.lastSwappedAt = expiry;
                    }
                    LinkedHashMap mutableData = MapUtils.toMutableMap(rawData);
                    mutableData.put("premiumExpiry", expiry);
                    // until() is negative when the expiry lies ahead, hence the abs. Whole years
                    // are counted, so an expiry 150 years ahead gives 150 > 100, and for
                    // email-enabled users canResetPremiumExpiry = false is written too. A null
                    // expiry counts as 0 and never sets it.
                    if ((newExpiry != null ? Math.abs(newExpiry.until(LocalDateTime.now(), ChronoUnit.YEARS)) : 0L) > 100L
                            && currentUser.emailEnabled) {
                        mutableData.put("canResetPremiumExpiry", Boolean.FALSE);
                    }
                    rawData = MapUtils.optimizeReadOnly(mutableData);
                }
            }
        }
        return rawData;
    }

    /**
     * Returns the bitmap rotated by angle degrees with filtering on. For 90 or 270 degrees, width
     * and height swap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    public final void listenForPairingRequests() {
        Log.d("PAIRING", "Try listen to requests...");
        // Returns without touching an existing requests listener when no auth user or user is
        // loaded.
        if (this.authUserState.getValue() == null) {
            return;
        }
        User currentUser = (User) this.userState.getValue();
        if (currentUser == null) {
            return;
        }
        ListenerHandle listenerHandle = this.requestsListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.requestsListener = null;
        Log.d("PAIRING", "Stop requests...");
        Log.d("PAIRING", "Listen to requests!");
        QueryRef query = this.usersCollection;
        FieldRef field = FieldRef.of("pairedUserId");
        // Matches users whose pairedUserId is this user's uid.
        QueryRef filtered = query.where(new FieldFilter(field, FilterOperator.EQUAL, currentUser.uid));
        PairingRequestListener pairingRequestListener = new PairingRequestListener(0, this, currentUser);
        Executor executor = CallbackExecutors.BACKGROUND;
        AppContainer.requireNonNull(executor, "Provided executor must not be null.");
        ListenOptions listenOptions = new ListenOptions();
        // Metadata-only changes are not delivered, and callbacks run on the background executor.
        listenOptions.includeDocumentMetadata = false;
        listenOptions.includeQueryMetadata = false;
        listenOptions.waitForSync = false;
        this.requestsListener = filtered.addSnapshotListener(executor, listenOptions, pairingRequestListener);
    }

    public final void listenToUser(String userId) {
        // The previous user listener is removed first, so switching users never leaves two
        // listeners running.
        ListenerHandle listenerHandle = this.userListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.userListener = null;
        Log.d("PAIRING", "Stop listen to user");
        Log.d("PAIRING", "Listen to user " + userId);
        DocRef document = this.usersCollection.document(userId);
        UserFetchCallback userFetchCallback = new UserFetchCallback(this);
        Executor executor = CallbackExecutors.BACKGROUND;
        AppContainer.requireNonNull(executor, "Provided executor must not be null.");
        ListenOptions listenOptions = new ListenOptions();
        listenOptions.includeDocumentMetadata = false;
        listenOptions.includeQueryMetadata = false;
        listenOptions.waitForSync = false;
        this.userListener = document.addSnapshotListener(executor, listenOptions, userFetchCallback);
    }

    public final void clearFcmToken(boolean bl) {
        // Only this branch clears the token on the server. When there is no token or uid to clear,
        // the handler is invoked directly with null.
        if (bl) {
            ExpiryResetHandler expiryResetHandler = new ExpiryResetHandler(this, 0);
            System.out.println((Object) "\uD83D\uDEF8 CLEAR FCM TOKEN");
            WritableState userState = this.userState;
            User currentUser = (User) userState.getValue();
            if (currentUser != null && currentUser.fcmToken != null) {
                User user = (User) userState.getValue();
                if (user != null) {
                    String uid = user.uid;
                    if (uid != null) {
                        this.eventLogger.logWrite("clear_FCM");
                        // Writes an empty string into FCMToken, not a delete.
                        Task task = this.usersCollection.document(uid).update("", "FCMToken");
                        ReactionReloadHandler reactionReloadHandler = new ReactionReloadHandler(4, expiryResetHandler, this);
                        task.addOnSuccessListener(new SuccessListener(8, reactionReloadHandler)).addOnFailureListener(new ReactionFailureListener(5, expiryResetHandler));
                    } else {
                        expiryResetHandler.invoke(null);
                    }
                } else {
                    expiryResetHandler.invoke(null);
                }
            } else {
                expiryResetHandler.invoke(null);
            }
        } else {
            this.firebaseAuth.d();
        }
        // Runs in both branches, before any write completes.
        SharedPrefManager sharedPrefManager = this.sharedPrefs;
        sharedPrefManager.prefs.edit().putLong(sharedPrefManager.fcmResetKey, 0L).apply();
    }

    public final void updatePairedUserId(String str, ConfigActions configActions) {
        WritableState userState = this.userState;
        User user = (User) userState.getValue();
        if (user != null) {
            String uid = user.uid;
            if (uid != null) {
                // A new id is written only while no partner is loaded, but clearing with null
                // passes this check even with a partner. The user's own uid and the id already
                // stored are skipped.
                if (this.partnerState.getValue() == null || str == null) {
                    if (Objects.equals(uid, str)) {
                        return;
                    }
                    User user2 = (User) userState.getValue();
                    if (Objects.equals(user2 != null ? user2.pairedUserId : null, str)) {
                        return;
                    }
                    this.eventLogger.logWrite("update_paireduserid");
                    // This method does not change the local user. Failures are passed to
                    // configActions.
                    Task task = this.usersCollection.document(uid).update(str, "pairedUserId");
                    PairedUserCallback pairedUserCallback = new PairedUserCallback(this, str, configActions, 0);
                    task.addOnSuccessListener(new SuccessListener(7, pairedUserCallback)).addOnFailureListener(new ReactionFailureListener(4, configActions));
                }
            }
        }
    }

    public final void fetchFcmToken() {
        MessagingStore messagingStore = FirebaseMessaging.m;
        FirebaseMessaging firebaseMessaging;
        // Both branches below yield one task, and its completion goes to the listener.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TokenSource tokenSource = firebaseMessaging.b;
        Task task;
        if (tokenSource != null) {
            task = ((TokenSourceImpl) tokenSource).fetchToken();
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            IndexedRunnable tokenRunnable = new IndexedRunnable(17, firebaseMessaging, source);
            firebaseMessaging.g.execute(tokenRunnable);
            task = source.getTask();
        }
        task.addOnCompleteListener(new TaskCompleteListener(this, 1));
    }

    public final void loadUser(ConfigActions configActions) {
        AuthUser authUser = (AuthUser) this.authUserState.getValue();
        if (authUser != null) {
            String uid = ((AuthUserImpl) authUser).userInfo.uid;
            if (uid != null) {
                this.eventLogger.logReads(1, "read_user");
                DocRef document = this.usersCollection.document(uid);
                TaskCompletionSource resultSource = new TaskCompletionSource<>();
                TaskCompletionSource registrationSource = new TaskCompletionSource<>();
                ListenOptions listenOptions = new ListenOptions();
                listenOptions.includeDocumentMetadata = true;
                listenOptions.includeQueryMetadata = true;
                listenOptions.waitForSync = true;
                // Unlike the live listeners, this one includes metadata changes, waits for sync
                // and calls back on MAIN. Its result task drives the success and failure handlers.
                registrationSource.setResult(document.addSnapshotListener(CallbackExecutors.MAIN, listenOptions, new DocumentSnapshotListener(resultSource, registrationSource, 0)));
                Task task = resultSource.getTask();
                PairedUserCallback pairedUserCallback = new PairedUserCallback(this, uid, configActions, 1);
                task.addOnSuccessListener(new SuccessListener(9, pairedUserCallback)).addOnFailureListener(new ErrorHandler(this, configActions, 0));
                return;
            }
        }
        // Without an auth uid the user is cleared, which also drops the partner listener.
        setUser(null);
    }

    public final void toggleCategory(QuestionCategory questionCategory, boolean enabled) {
        WritableState userState = this.userState;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        Map map = currentUser.categoryConfig;
        String key = questionCategory.key;
        // Nothing is written when the stored flag already equals enabled. A missing key always
        // writes, even for false.
        if (map.get(key) != null && Objects.equals(map.get(key), enabled)) {
            return;
        }
        Map linked = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Every stored value must be a non-null Boolean, or this line fails.
            linked.put((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
        }
        linked.put(key, enabled);
        QuestionCategory[] values = QuestionCategory.values();
        IndexedComparator comparator = new IndexedComparator(8);
        if (!(values.length == 0)) {
            values = Arrays.copyOf(values, values.length);
            if (values.length > 1) {
                Arrays.sort(values, comparator);
            }
        }
        // One upper-case initial per enabled category, in sorted order
        String str = "";
        // For example, enabled keys sorted as "fun", "love" make the property "FL"; no enabled
        // category gives an empty string.
        for (QuestionCategory category : (List<QuestionCategory>) CollectionsUtils.asList(values)) {
            if (Objects.equals(linked.get(category.key), Boolean.TRUE)) {
                String upperCase = category.key.toUpperCase(Locale.ROOT);
                // An empty category key throws here.
                if (upperCase.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                char initial = upperCase.charAt(0);
                str = "" + str + initial;
            }
        }
        this.userProperties.analytics.setUserProperty("categories", str);
        User value = (User) userState.getValue();
        // State is updated locally before the server write. The handler is given the previous map.
        userState.setValue(value != null ? User.copy$default(value, null, null, null, null, linked, false, 245759) : null);
        EventLogger eventLogger = this.eventLogger;
        NamedValue[] params = new NamedValue[2];
        params[0] = new NamedValue("value", key);
        Boolean enabledValue = enabled;
        params[1] = new NamedValue("enabled", enabledValue);
        Bundle bundle = AppContainer.bundleOf(params);
        eventLogger.analytics.logEvent(bundle, "toggle_category");
        eventLogger.logUpdate("update_category");
        updateUser(CoroutineUtilsKt.mapOf(new NamedValue("categoryConfig", linked)), new ReactionReloadHandler(5, this, map));
    }

    public final void updateCurrentQuestion(Question question) {
        if (question == null) {
            return;
        }
        WritableState userState = this.userState;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        String current = currentUser.currentQuestion;
        String questionId = question.id;
        // Nothing is written for an unchanged id.
        if (Objects.equals(current, questionId)) {
            return;
        }
        User user2 = (User) userState.getValue();
        if (user2 != null) {
            // The cached user takes the new id before the write is sent.
            user2.currentQuestion = questionId;
        }
        this.eventLogger.logWrite("update_question");
        this.usersCollection.document(currentUser.uid).update(questionId, "currentQuestion").addOnFailureListener(new FailureHandler(currentUser, this));
    }

    public final void updateUser(Map map, BackEventConsumer callback) {
        // Both early exits answer through callback with an Error instead of throwing.
        if (map.isEmpty()) {
            callback.invoke(new Error("request empty"));
            return;
        }
        User user = (User) this.userState.getValue();
        if (user == null) {
            callback.invoke(new Error("not logged in"));
            return;
        }
        this.eventLogger.logWrite("update_user");
        DocRef document = this.usersCollection.document(user.uid);
        DataReader dataReader = document.firestore.g;
        ParseAccumulator accumulator = new ParseAccumulator(DataSource.Update);
        ParseContext context = accumulator.rootContext();
        ObjectData data = new ObjectData();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FieldRef field = FieldRef.of((String) entry.getKey());
            Object fieldValue = entry.getValue();
            // Delete markers enter only the field mask, which removes the field on the server.
            // Values that parse to null are left out of both mask and data, so those fields stay
            // untouched.
            boolean isDelete = fieldValue instanceof DeleteMarker;
            FieldPathData path = field.path;
            if (isDelete) {
                context.addToFieldMask(path);
                continue;
            }
            ProtoValue parsed = dataReader.parseValue(fieldValue, context.childContext(path));
            if (parsed != null) {
                context.addToFieldMask(path);
                data.set(path, parsed);
            }
        }
        Set maskPaths = (Set) accumulator.fieldMask;
        FieldMaskData fieldMask = new FieldMaskData(maskPaths);
        List transforms = Collections.unmodifiableList((ArrayList) accumulator.fieldTransforms);
        WriteClient client = document.firestore.i;
        DocKey key = document.key;
        WritePrecondition precondition = new WritePrecondition(null, Boolean.TRUE);
        Task task = client.write(Collections.singletonList(new PatchWrite(key, data, fieldMask, precondition, (List) transforms)))
                .continueWith(CallbackExecutors.MAIN, ErrorTransformers.VOID).addOnFailureListener(new ReactionFailureListener(6, callback));
        CallbackWrapper callbackWrapper = new CallbackWrapper(6, callback);
        task.addOnSuccessListener(new SuccessListener(10, callbackWrapper));
    }

    public final void setPartner(User partner) {
        WritableState partnerState = this.partnerState;
        User previousPartner = (User) partnerState.getValue();
        // The new partner is stored first so that updateReminderState and the jobs below read it
        // from partnerState.
        partnerState.setValue(partner);
        WritableState userState = this.userState;
        User currentUser = (User) userState.getValue();
        if (partner != null && currentUser != null) {
            updateReminderState();
            // forceRefresh makes both syncs pass "0" and is reset after this one use, so only the
            // next partner update after it is set forces a refresh.
            String pendingReaction = this.forceRefresh ? "0" : null;
            DispatchedAction callback = new DispatchedAction(18, this, currentUser);
            PurchaseStore purchaseStore = this.questionManager;
            QuestionRepository repository = (QuestionRepository) purchaseStore;
            String partnerId = partner.uid;
            repository.syncAnswers(currentUser, partnerId, pendingReaction, callback);
            String pendingReaction2 = !this.forceRefresh ? null : "0";
            ReactionCallback noOp = ReactionCallback.NO_OP;
            String userId = currentUser.uid;
            repository.syncAnswers(partner, userId, pendingReaction2, noOp);
            if (AppContainer.remoteConfig().getBoolean("android_reactions_enabled")) {
                ConfigActions action = ConfigActions.DEFAULT_ACTION;
                ((QuestionRepository) purchaseStore).syncReactions(currentUser, partnerId, null, action);
                ((QuestionRepository) purchaseStore).syncReactions(partner, userId, null, action);
            }
            this.forceRefresh = false;
            boolean samePartner = Objects.equals(previousPartner != null ? previousPartner.uid : null, partnerId);
            WritableState partnerInfo = this.partnerInfoState;
            WritableState userInfo = this.userInfoState;
            // The partner info job runs only when the partner's uid differs from the previous one.
            // The activity job below runs when lastActive changed or is missing.
            if (!samePartner) {
                User user = (User) userState.getValue();
                if (user == null) {
                    userInfo.setValue(null);
                } else {
                    User latestPartner = (User) partnerState.getValue();
                    if (latestPartner == null) {
                        partnerInfo.setValue(null);
                    } else {
                        CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(this), IoDispatchers.IO, 0, new PartnerChangedJob(this, latestPartner, user, null), 2);
                    }
                }
            }
            if (!Objects.equals(previousPartner != null ? previousPartner.lastActive : null, partner.lastActive) || partner.lastActive == null) {
                User user = (User) userState.getValue();
                if (user == null) {
                    userInfo.setValue(null);
                } else {
                    User latestPartner = (User) partnerState.getValue();
                    if (latestPartner == null) {
                        partnerInfo.setValue(null);
                    } else {
                        CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(this), IoDispatchers.IO, 0, new PartnerActivityJob(this, user, latestPartner, null), 2);
                    }
                }
            }
        }
        // With no partner, incoming requests are watched. Once a partner is set, the requests
        // listener is removed, even when no user is loaded.
        if (partner == null) {
            listenForPairingRequests();
            return;
        }
        ListenerHandle listenerHandle = this.requestsListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.requestsListener = null;
        Log.d("PAIRING", "Stop requests...");
    }

    public final void updateReminderState() {
        ZoneOffset zoneOffset = TimeConstants.ZONE;
        LocalDateTime now = TimeUtils.now();
        WritableState partnerState = this.partnerState;
        User partner = (User) partnerState.getValue();
        Timestamp partnerTimestamp;
        LocalDateTime partnerExpiry;
        if (partner != null && (partnerTimestamp = partner.lastSwappedAt) != null) {
            partnerExpiry = TimeUtils.toLocalDateTime(partnerTimestamp);
        } else {
            partnerExpiry = null;
        }
        LocalDateTime subscriptionEnd = (LocalDateTime) ((BillingManager) this.iapManager).subscriptionStatus.getValue();
        TaskScope scope = GlanceUtils.viewModelScope(this);
        DispatcherRef io = IoDispatchers.IO;
        CoroutineUtilsKt.launch(scope, io, 0, new ScheduledTimeCheckJob(this, null), 2);
        boolean active = true;
        boolean premium;
        // The subscription counts as premium only while its end is strictly in the future, and the
        // delayed check is launched only in that case.
        if (subscriptionEnd != null && now.compareTo(subscriptionEnd) < 0) {
            CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(this), io, 0, new DelayedCheckJob(this, now, subscriptionEnd, null), 2);
            premium = true;
        } else {
            premium = false;
        }
        WritableState userState = this.userState;
        User user = (User) userState.getValue();
        Timestamp userTimestamp;
        LocalDateTime userExpiry;
        if (user != null && (userTimestamp = user.lastSwappedAt) != null) {
            userExpiry = TimeUtils.toLocalDateTime(userTimestamp);
        } else {
            userExpiry = null;
        }
        User user3 = (User) userState.getValue();
        // Users without emailEnabled also count as premium while their own lastSwappedAt lies
        // ahead.
        if ((user3 != null && !user3.emailEnabled) && (userExpiry != null && userExpiry.isAfter(LocalDateTime.now()))) {
            premium = true;
        }
        // The partner's expiry keeps the state active for another 36 hours
        if (partnerExpiry == null || now.compareTo(partnerExpiry.plusHours(36L)) >= 0) {
            active = premium;
        }
        WritableState premiumActive = this.premiumActiveState;
        // The question is re-picked only when the active flag actually flips and both users are
        // loaded, so repeated calls with unchanged state write nothing.
        if (((Boolean) premiumActive.getValue()).booleanValue() != active) {
            premiumActive.setValue(active);
            if (userState.getValue() != null && partnerState.getValue() != null) {
                User user4 = (User) userState.getValue();
                Question question;
                if (user4 != null) {
                    boolean booleanValue = (Boolean) premiumActive.getValue();
                    question = ((QuestionRepository) this.questionManager).pickQuestion(user4, booleanValue, false);
                } else {
                    question = null;
                }
                updateCurrentQuestion(question);
            }
        }
        CoroutineUtilsKt.launch(GlanceUtils.viewModelScope(this), io, 0, new ReminderStateJob(this, null), 2);
    }

    /**
     * Stores the user and keeps the listeners in line with it. A non-empty pairedUserId means
     * listening to that user. Otherwise the user listener is removed, the partner is cleared and
     * pairing requests are watched.
     */
    public final void setUser(User user) {
        WritableState userState = this.userState;
        User previousUser = (User) userState.getValue();
        userState.setValue(user);
        if (user != null) {
            String pairedUserId = user.pairedUserId;
            if (pairedUserId != null && pairedUserId.length() != 0) {
                // The partner listener is reattached only when the signed-in uid or pairedUserId
                // changed, so ordinary user updates keep the existing listener.
                if (!Objects.equals(previousUser != null ? previousUser.uid : null, user.uid) || !Objects.equals(previousUser.pairedUserId, pairedUserId)) {
                    listenToUser(pairedUserId);
                }
                return;
            }
        }
        ListenerHandle listenerHandle = this.userListener;
        if (listenerHandle != null) {
            listenerHandle.remove();
        }
        this.userListener = null;
        Log.d("PAIRING", "Stop listen to user");
        // The partner is cleared directly rather than through setPartner, so no answer or reaction
        // sync runs on unpairing.
        this.partnerState.setValue(null);
        listenForPairingRequests();
    }

    public final void updateFcmToken(String toToken) {
        WritableState userState = this.userState;
        User currentUser = (User) userState.getValue();
        if (currentUser == null) {
            return;
        }
        // Nothing is written without a user or for an unchanged token.
        if (Objects.equals(currentUser.fcmToken, toToken)) {
            return;
        }
        this.eventLogger.logUpdate("update_FCM");
        String fcmToken = currentUser.fcmToken;
        User latestUser = (User) userState.getValue();
        if (latestUser != null) {
            // The local token is replaced before the write, and the failure handler receives the
            // previous one.
            latestUser.fcmToken = toToken;
        }
        this.usersCollection.document(currentUser.uid).update(toToken, "FCMToken").addOnFailureListener(new FailureHandler(this, fcmToken, 0));
    }
}
