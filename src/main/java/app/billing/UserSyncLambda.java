/*
 * Handles two kinds of callback results for PairingViewModel, chosen by kind. Kind 0 runs after a
 * task completes: it stores pairedUserId on the local user, sets the "paired" analytics property,
 * logs a paired or unpaired event, then calls onDone. Any other kind receives a user
 * DocumentSnapshot. If the document is missing, a default user is built and merge-written to
 * Firestore with callbacks that receive onDone. If it exists, the local user is replaced, one
 * update map is built from the expiry, play-order, os, version and reload steps, it is sent
 * through updateUser, and onDone runs.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.EventLogger;
import analytics.UserProperties;
import app.zalvelin.dispatch.SwitchLambda;
import app.firestore.UserMapper;
import app.model.User;
import app.navigation.ConfigActions;
import app.time.TimeUtils;
import androidx.compose.runtime.MutableState;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import androidx.core.os.BundleKt;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.intl.LocaleList;

public final class UserSyncLambda extends Lambda implements Function1 {
    /**
     * 0 expects a Void task result; every other value expects a DocumentSnapshot.
     */
    public final int kind;
    public final PairingViewModel viewModel;
    /**
     * In kind 0 this becomes the user's pairedUserId, where null means unpaired; in other kinds it
     * serves as both the Firestore document id and the id of a newly created User.
     */
    public final String pairedUserId;
    /**
     * Always invoked with null; the new-user branch hands it to the write callbacks instead of
     * calling it directly.
     */
    public final Function1 onDone;

    public UserSyncLambda(PairingViewModel pairingViewModel, String str, ConfigActions configActions, int i) {
        super(1);
        this.kind = i;
        this.viewModel = pairingViewModel;
        this.pairedUserId = str;
        this.onDone = configActions;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Void it = (Void) obj;
                PairingViewModel pairingViewModel = this.viewModel;
                User current = (User) pairingViewModel.user.getValue();
                // Only pairedUserId changes in the copy; with no user loaded, the user state
                // becomes null.
                pairingViewModel.setUser(current != null ? User.copy(current, this.pairedUserId, null, null, null, null, false, 262141) : null);
                PairingViewModel pairingViewModel2 = this.viewModel;
                String str = this.pairedUserId;
                EventLogger eventLogger = pairingViewModel2.eventLogger;
                UserProperties userProperties = pairingViewModel2.userProperties;
                // A null id sets "paired" to "false" and logs "unpaired", while any non-null id,
                // even an empty one, sets "true" and logs "paired".
                if (str == null) {
                    userProperties.getClass();
                    String pairedValue = String.valueOf(false);
                    userProperties.analytics.setUserProperty("paired", pairedValue);
                    eventLogger.getClass();
                    Bundle bundle = BundleKt.bundleOf();
                    eventLogger.analytics.logEvent("unpaired", bundle);
                } else {
                    userProperties.getClass();
                    String pairedValue2 = String.valueOf(true);
                    userProperties.analytics.setUserProperty("paired", pairedValue2);
                    eventLogger.getClass();
                    Bundle bundle2 = BundleKt.bundleOf();
                    eventLogger.analytics.logEvent("paired", bundle2);
                    Log.d("DEBUG", "paired");
                }
                // Runs after the state and analytics updates on both the paired and unpaired
                // paths.
                this.onDone.invoke(null);
                return unit;
            default:
                DocumentSnapshot it2 = (DocumentSnapshot) obj;
                // premiumFlowSource is raised to TRUE only while premiumFlow is still false, and
                // it is never lowered here.
                if (!((Boolean) this.viewModel.premiumFlow.getValue()).booleanValue()) {
                    this.viewModel.premiumFlowSource.setValue(Boolean.TRUE);
                }
                boolean exists = it2.exists();
                Map emptyList = MapsKt.emptyMap();
                if (!exists) {
                    // No user document yet: create one with defaults.
                    PairingViewModel pairingViewModel6 = this.viewModel;
                    String documentId = this.pairedUserId;
                    Function1 callbackOnDone = this.onDone;
                    // Uses the language code of the first current locale, for example "en".
                    String language = LocaleList.Companion.getCurrent().get(0).getLanguage();
                    AppPreferences preferences = pairingViewModel6.sharedPrefs;
                    // When no onboarding username has been saved, the name falls back to an empty
                    // string.
                    String savedName = preferences.preferences.getString(preferences.onboardingUsernameKey, null);
                    // The view model's userId string is stored as the FCM token, the same value
                    // the existing-user branch passes to updateFcmToken.
                    String token = pairingViewModel6.userId;
                    String version = String.valueOf(120);
                    String name = savedName == null ? "" : savedName;
                    com.google.firebase.Timestamp created = com.google.firebase.Timestamp.now();
                    List emptyMap = CollectionsKt.emptyList();
                    Pair[] fields = new Pair[16];
                    User newUser = new User(documentId, null, name, token, language, "Android", version, null, null, null, created, null,
                            null, null, emptyList, false, true, emptyMap);
                    // Logged before the write is issued, so the event is recorded even if the
                    // write later fails.
                    pairingViewModel6.eventLogger.logEvent("create_user");
                    DocumentReference document = pairingViewModel6.usersCollection.document(documentId);
                    fields[0] = new Pair("pairedUserId", newUser.pairedUserId);
                    fields[1] = new Pair("name", newUser.name);
                    fields[2] = new Pair("FCMToken", newUser.fcmToken);
                    fields[3] = new Pair("language", newUser.language);
                    fields[4] = new Pair("os", newUser.os);
                    fields[5] = new Pair("version", newUser.version);
                    fields[6] = new Pair("currentQuestion", newUser.currentQuestion);
                    fields[7] = new Pair("created", newUser.created);
                    fields[8] = new Pair("avatarUpdated", newUser.avatarUpdated);
                    fields[9] = new Pair("allowShowAnswers", newUser.pushEnabled);
                    fields[10] = new Pair("categoryConfig", newUser.categoryConfig);
                    fields[11] = new Pair("latestReaction", newUser.latestReaction);
                    fields[12] = new Pair("latestAnswer", newUser.latestAnswer);
                    // The same lastSwappedAt field is what the existing-user branch reads back and
                    // converts as the stored expiry.
                    fields[13] = new Pair("premiumExpiry", newUser.lastSwappedAt);
                    // The existing-user branch reads and resets shouldReloadAnswers under the same key.
                    fields[14] = new Pair("shouldReloadAnswers", newUser.shouldReloadAnswers);
                    fields[15] = new Pair("playOrderIds", newUser.playOrderIds);
                    // Pairs with null values stay in the map, so the write sets those fields to
                    // null.
                    HashMap data = MapsKt.hashMapOf(fields);
                    SetOptions options = SetOptions.merge();
                    Preconditions.checkNotNull(options, "Provided options must not be null.");
                    // A merge write: fields of an existing document that the map leaves out are kept.
                    Task task = document.set(data, options);
                    SwitchLambda callback = new SwitchLambda(pairingViewModel6, newUser, callbackOnDone, 25);
                    // The success listener gets a SwitchLambda holding the view model, the new
                    // user and onDone, and the failure listener gets onDone.
                    task.addOnSuccessListener(new SuccessCallback(11, callback)).addOnFailureListener(new FailureCallback(7, callbackOnDone));
                } else {
                    // The snapshot replaces the local user before any check below, and each later
                    // step reads the user state again because earlier steps replace it.
                    this.viewModel.setUser(UserMapper.fromSnapshot(it2));
                    User user = (User) this.viewModel.user.getValue();
                    // The pending flag is read before the reload fix further down resets
                    // shouldReloadAnswers to FALSE in local state.
                    if (user != null ? Intrinsics.areEqual(user.shouldReloadAnswers, Boolean.TRUE) : false) {
                        this.viewModel.forceRefresh = true;
                    }
                    // An empty userId skips the FCM token update.
                    if (this.viewModel.userId.length() > 0) {
                        PairingViewModel pairingViewModel3 = this.viewModel;
                        pairingViewModel3.updateFcmToken(pairingViewModel3.userId);
                    }
                    LocalDateTime localDateTime = (LocalDateTime) ((BillingViewModel) this.viewModel.iapManager).purchaseResult.getValue();
                    User user2 = (User) this.viewModel.user.getValue();
                    com.google.firebase.Timestamp premiumExpiry;
                    LocalDateTime expiry = (user2 == null || (premiumExpiry = user2.lastSwappedAt) == null) ? null : TimeUtils.toLocalDateTime(premiumExpiry);
                    // This is the absolute whole-year gap between the purchase result and the
                    // stored expiry, or now when there is no expiry, and 0 when there is no
                    // purchase result; a purchase result 150 years from the expiry gives 150.
                    long abs = localDateTime != null ? Math.abs(localDateTime.until(expiry == null ? LocalDateTime.now() : expiry, ChronoUnit.YEARS)) : 0L;
                    // The stored expiry is kept only if it is absent or still in the future and
                    // the gap is at most 100 years; otherwise the purchase result is passed.
                    // Example: with an expiry three months in the past, the purchase result is
                    // used.
                    Map map = PairingViewModel.updatePremiumExpiry(this.viewModel,
                            !(expiry != null && !expiry.isAfter(LocalDateTime.now())) && abs <= 100 ? expiry : localDateTime);
                    boolean expiryOutOfRange = abs > 100;
                    PairingViewModel pairingViewModel4 = this.viewModel;
                    LinkedHashMap mutableUpdate = (LinkedHashMap) MapsKt.toMutableMap(map);
                    if (expiryOutOfRange) {
                        User user3 = (User) pairingViewModel4.user.getValue();
                        // canResetPremiumExpiry is cleared only when the gap exceeds 100 years and
                        // the loaded user has emailEnabled set.
                        boolean canReset = user3 != null && user3.emailEnabled;
                        if (canReset) {
                            mutableUpdate.put("canResetPremiumExpiry", Boolean.FALSE);
                        }
                    }
                    Map update = MapsKt.toMap(mutableUpdate);
                    update = PairingViewModel.addPlayOrderIds(this.viewModel, update);
                    User user5 = (User) this.viewModel.user.getValue();
                    // A null os also differs from "Android", so it gets rewritten too.
                    if (user5 != null && !Intrinsics.areEqual(user5.os, "Android")) {
                        this.viewModel.eventLogger.logUpdate("update_os");
                        MutableState userState = this.viewModel.user;
                        User user6 = (User) userState.getValue();
                        // Each correction updates local state and the outgoing map together, so
                        // the two stay in step.
                        userState.setValue(user6 != null ? User.copy(user6, null, "Android", null, null, null, false, 262111) : null);
                        LinkedHashMap withOs = (LinkedHashMap) MapsKt.toMutableMap(update);
                        withOs.put("os", "Android");
                        update = MapsKt.toMap(withOs);
                    }
                    User user7 = (User) this.viewModel.user.getValue();
                    // Any stored version other than "120", including null, is overwritten locally
                    // and remotely.
                    if (user7 != null && !Intrinsics.areEqual(user7.version, "120")) {
                        this.viewModel.eventLogger.logUpdate("update_version");
                        MutableState userState2 = this.viewModel.user;
                        User user8 = (User) userState2.getValue();
                        userState2.setValue(user8 != null ? User.copy(user8, null, null, "120", null, null, false, 262079) : null);
                        LinkedHashMap withVersion = (LinkedHashMap) MapsKt.toMutableMap(update);
                        withVersion.put("version", "120");
                        update = MapsKt.toMap(withVersion);
                    }
                    User user9 = (User) this.viewModel.user.getValue();
                    // A null flag is also reset, because only an explicit FALSE skips this step.
                    if (user9 != null && !Intrinsics.areEqual(user9.shouldReloadAnswers, Boolean.FALSE)) {
                        this.viewModel.eventLogger.logUpdate("update_should_reload_answers");
                        MutableState userState3 = this.viewModel.user;
                        User user10 = (User) userState3.getValue();
                        userState3.setValue(user10 != null ? User.copy(user10, null, null, null, Boolean.FALSE, null, false, 260095) : null);
                        LinkedHashMap withReload = (LinkedHashMap) MapsKt.toMutableMap(update);
                        withReload.put("shouldReloadAnswers", Boolean.FALSE);
                        update = MapsKt.toMap(withReload);
                    }
                    // Every change gathered above is sent in a single updateUser call.
                    this.viewModel.updateUser(update, ConfigActions.IGNORED_ERROR_2);
                    // onDone is called right after updateUser is issued, on the same path.
                    this.onDone.invoke(null);
                }
                return unit;
        }
    }
}
