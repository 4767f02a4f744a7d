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

import app.analytics.EventLogger;
import app.analytics.UserProperties;
import app.callbacks.ViewModelCallback;
import app.data.ValueTriple;
import app.model.User;
import app.navigation.ConfigActions;
import app.util.TimeUtils;
import k0.w2_2;

/**
 * Serves two callbacks, chosen by kind. Kind 0 finishes a pairing change and receives a Void. Any
 * other kind receives a snapshot of the user's document: it creates the document when missing,
 * otherwise loads it and syncs fields that drifted.
 */
public final class UserSyncLambda extends sg.j_2 implements rg.c_2 {
    public final int kind;
    public final PairingViewModel viewModel;
    public final String pairedUserId;
    public final rg.c_2 onDone;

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
        fg.l_2 unit = fg.l_2.a;
        switch (i) {
            case 0:
                Void it = (Void) obj;
                PairingViewModel pairingViewModel = this.viewModel;
                User current = (User) pairingViewModel.user.getValue();
                // A null current user stays null; only an existing user gets the new pairedUserId.
                pairingViewModel.setUser(current != null ? User.copy(current, this.pairedUserId, null, null, null, null, false, 262141) : null);
                PairingViewModel pairingViewModel2 = this.viewModel;
                String str = this.pairedUserId;
                EventLogger eventLogger = pairingViewModel2.eventLogger;
                UserProperties userProperties = pairingViewModel2.userProperties;
                // A null pairedUserId counts as unpairing: the "paired" property becomes "false"
                // and "unpaired" is logged. Any other value sets "true" and logs "paired".
                if (str == null) {
                    userProperties.getClass();
                    String pairedValue = String.valueOf(false);
                    userProperties.analytics.b("paired", pairedValue);
                    eventLogger.getClass();
                    Bundle bundle = tf.d0_2.q();
                    eventLogger.analytics.a(bundle, "unpaired");
                } else {
                    userProperties.getClass();
                    String pairedValue2 = String.valueOf(true);
                    userProperties.analytics.b("paired", pairedValue2);
                    eventLogger.getClass();
                    Bundle bundle2 = tf.d0_2.q();
                    eventLogger.analytics.a(bundle2, "paired");
                    Log.d("DEBUG", "paired");
                }
                // onDone runs only after local state and analytics are updated, and always gets
                // null.
                this.onDone.invoke(null);
                return unit;
            default:
                pd.g_2 it2 = (pd.g_2) obj;
                if (!((Boolean) this.viewModel.premiumFlow.getValue()).booleanValue()) {
                    this.viewModel.premiumFlowSource.k(Boolean.TRUE);
                }
                boolean exists = it2.a();
                gg.t_2 emptyList = gg.t_2.a;
                if (!exists) {
                    // No user document yet: create one with defaults.
                    PairingViewModel pairingViewModel6 = this.viewModel;
                    String documentId = this.pairedUserId;
                    rg.c_2 callbackOnDone = this.onDone;
                    // The stored language is getLanguage() of the first entry in the list.
                    String language = ((e2.a_2) ((e2.c_2) e2.f_2.a.a().a.get(0)).a).a.getLanguage();
                    AppPreferences preferences = pairingViewModel6.preferences;
                    String savedName = preferences.prefs.getString(preferences.nameKey, null);
                    String token = pairingViewModel6.userId;
                    // This must stay equal to the "120" literal checked for existing users, or
                    // every load would log update_version and rewrite the field.
                    String version = String.valueOf(120);
                    // A missing saved name is stored as an empty string, never null.
                    String name = savedName == null ? "" : savedName;
                    bc.o_2 created = bc.o_2.b();
                    gg.s_2 emptyMap = gg.s_2.a;
                    // The array length must equal the number of fields filled below; an unfilled
                    // slot would stay null.
                    fg.f_2[] fields = new fg.f_2[16];
                    User newUser = new User(documentId, null, name, token, language, "Android", version, null, null, null, created, null,
                            null, null, emptyList, false, true, emptyMap);
                    pairingViewModel6.eventLogger.logEvent("create_user");
                    pd.e_2 document = pairingViewModel6.usersCollection.g(documentId);
                    fields[0] = new fg.f_2("pairedUserId", newUser.pairedUserId);
                    fields[1] = new fg.f_2("name", newUser.name);
                    fields[2] = new fg.f_2("FCMToken", newUser.fcmToken);
                    fields[3] = new fg.f_2("language", newUser.language);
                    fields[4] = new fg.f_2("os", newUser.os);
                    fields[5] = new fg.f_2("version", newUser.version);
                    fields[6] = new fg.f_2("currentQuestion", newUser.currentQuestion);
                    fields[7] = new fg.f_2("created", newUser.created);
                    fields[8] = new fg.f_2("avatarUpdated", newUser.avatarUpdated);
                    fields[9] = new fg.f_2("allowShowAnswers", newUser.allowShowAnswers);
                    fields[10] = new fg.f_2("categoryConfig", newUser.categoryConfig);
                    fields[11] = new fg.f_2("latestReaction", newUser.latestReaction);
                    fields[12] = new fg.f_2("latestAnswer", newUser.latestAnswer);
                    fields[13] = new fg.f_2("premiumExpiry", newUser.premiumExpiry);
                    // The "shouldReloadAnswers" key is filled from reminderSent, the same property
                    // the existing-user branch reads and resets under that key.
                    fields[14] = new fg.f_2("shouldReloadAnswers", newUser.reminderSent);
                    fields[15] = new fg.f_2("playOrderIds", newUser.playOrderIds);
                    HashMap data = ah.h_2.s1(fields);
                    pd.z_2 options = pd.z_2.c;
                    tf.d0_2.z(options, "Provided options must not be null.");
                    // Parses the data into a set or merge write, as the options ask.
                    ValueTriple parsed;
                    // A merge write and a plain set parse the same map but differ in the mask they
                    // produce.
                    if (options.a) {
                        me.c_2 reader = document.b.g;
                        vd.f_2 fieldMask = options.b;
                        reader.getClass();
                        rd.h0_2 source = rd.h0_2.MergeSet;
                        f.c_2 accumulator = new f.c_2(source);
                        ud.n_2 objectValue = reader.g(data, accumulator.E());
                        // Every path in an explicit mask must match a parsed field or transform,
                        // or an IllegalArgumentException is thrown. Transforms that no mask path
                        // matches are then dropped.
                        if (fieldMask != null) {
                            Set maskFields = fieldMask.a;
                            for (ud.l_2 path : (Set<ud.l_2>) maskFields) {
                                boolean covered = false;
                                for (Object field : (Set) accumulator.c) {
                                    if (path.i((ud.l_2) field)) {
                                        covered = true;
                                        break;
                                    }
                                }
                                if (!covered) {
                                    for (Object transform : (ArrayList) accumulator.d) {
                                        if (path.i(((vd.g_2) transform).a)) {
                                            covered = true;
                                            break;
                                        }
                                    }
                                }
                                if (!covered) {
                                    String message = "Field '" + path.c()
                                            + "' is specified in your field mask but not in your input data.";
                                    throw new IllegalArgumentException(message);
                                }
                            }
                            ArrayList filteredTransforms = new ArrayList<>();
                            for (vd.g_2 transform : (ArrayList<vd.g_2>) accumulator.d) {
                                ud.l_2 transformPath = transform.a;
                                for (Object maskField : maskFields) {
                                    if (((ud.l_2) maskField).i(transformPath)) {
                                        filteredTransforms.add(transform);
                                        break;
                                    }
                                }
                            }
                            List transforms = Collections.unmodifiableList(filteredTransforms);
                            parsed = new ValueTriple(objectValue, fieldMask, transforms, 20);
                        } else {
                            // With no explicit mask, the mask is every field the parser collected.
                            Set accumulatedMask = (Set) accumulator.c;
                            vd.f_2 mergeMask = new vd.f_2(accumulatedMask);
                            List transforms = Collections.unmodifiableList((ArrayList) accumulator.d);
                            parsed = new ValueTriple(objectValue, mergeMask, transforms, 20);
                        }
                    } else {
                        me.c_2 reader = document.b.g;
                        reader.getClass();
                        rd.h0_2 source = rd.h0_2.Set;
                        f.c_2 accumulator = new f.c_2(source);
                        ud.n_2 objectValue = reader.g(data, accumulator.E());
                        List transforms = Collections.unmodifiableList((ArrayList) accumulator.d);
                        // A plain set carries a null mask, which selects the vd.o_2 mutation
                        // below.
                        parsed = new ValueTriple((Cloneable) objectValue, (Object) null, (Object) transforms, 20);
                    }
                    rd.p_2 client = document.b.i;
                    ud.i_2 key = document.a;
                    vd.m_2 precondition = vd.m_2.c;
                    vd.f_2 mask = (vd.f_2) parsed.second;
                    vd.h_2 mutation;
                    // A non-null mask builds vd.l_2 with that mask; a null mask builds vd.o_2
                    // without one.
                    if (mask != null) {
                        ud.n_2 parsedValue = (ud.n_2) parsed.first;
                        List parsedTransforms = (List) parsed.third;
                        mutation = new vd.l_2(key, parsedValue, mask, precondition, parsedTransforms);
                    } else {
                        ud.n_2 parsedValue = (ud.n_2) parsed.first;
                        List parsedTransforms = (List) parsed.third;
                        mutation = new vd.o_2(key, parsedValue, precondition, parsedTransforms);
                    }
                    // The new document is written as a batch of exactly one mutation.
                    Task task = client.b(Collections.singletonList(mutation)).continueWith(yd.m_2.b, yd.s_2.a);
                    ViewModelCallback callback = new ViewModelCallback(pairingViewModel6, newUser, callbackOnDone, 25);
                    // Here onDone is not called directly: the success callback gets it together
                    // with newUser, and the failure listener gets it too.
                    task.addOnSuccessListener(new TaskSuccessListener(11, callback)).addOnFailureListener(new TaskFailureListener(7, callbackOnDone));
                } else {
                    this.viewModel.setUser(a9.d_2.f(it2));
                    User user = (User) this.viewModel.user.getValue();
                    // The pending flag is read before the reload fix further down resets
                    // reminderSent to FALSE in local state.
                    if (user != null ? yd.a_2.v(user.reminderSent, Boolean.TRUE) : false) {
                        this.viewModel.reactionPending = true;
                    }
                    // An empty userId skips the token update.
                    if (this.viewModel.userId.length() > 0) {
                        PairingViewModel pairingViewModel3 = this.viewModel;
                        pairingViewModel3.updateFcmToken(pairingViewModel3.userId);
                    }
                    LocalDateTime localDateTime = (LocalDateTime) ((BillingManager) this.viewModel.iapManager).purchaseResult.getValue();
                    User user2 = (User) this.viewModel.user.getValue();
                    bc.o_2 premiumExpiry;
                    LocalDateTime expiry = (user2 == null || (premiumExpiry = user2.premiumExpiry) == null) ? null : TimeUtils.toLocalDateTime(premiumExpiry);
                    // Whole years between the purchase time and the expiry, or now when there is
                    // no expiry; 0 when there is no purchase time. A purchase 3 years before
                    // expiry gives 3.
                    long abs = localDateTime != null ? Math.abs(localDateTime.until(expiry == null ? LocalDateTime.now() : expiry, ChronoUnit.YEARS)) : 0L;
                    // The stored expiry is kept when it is absent or still in the future and at
                    // most 100 years away. Otherwise the purchase time is used, which may itself
                    // be null.
                    Map map = PairingViewModel.premiumExpiryFields(this.viewModel,
                            !(expiry != null && !expiry.isAfter(LocalDateTime.now())) && abs <= 100 ? expiry : localDateTime);
                    // A gap over 100 years clears canResetPremiumExpiry, but only for users with
                    // emailEnabled.
                    boolean expiryOutOfRange = abs > 100;
                    PairingViewModel pairingViewModel4 = this.viewModel;
                    LinkedHashMap mutableUpdate = ah.h_2.A1(map);
                    if (expiryOutOfRange) {
                        User user3 = (User) pairingViewModel4.user.getValue();
                        boolean canReset = user3 != null && user3.emailEnabled;
                        if (canReset) {
                            mutableUpdate.put("canResetPremiumExpiry", Boolean.FALSE);
                        }
                    }
                    Map update = ah.h_2.y1(mutableUpdate);
                    update = PairingViewModel.completeUserUpdate(this.viewModel, update);
                    User user5 = (User) this.viewModel.user.getValue();
                    // Each fix below changes both the local user and the outgoing map, so they
                    // agree. A field is written only when it differs from the literal, and a null
                    // user skips every fix.
                    if (user5 != null && !yd.a_2.v(user5.os, "Android")) {
                        this.viewModel.eventLogger.logUserUpdate("update_os");
                        w2_2 userState = this.viewModel.user;
                        User user6 = (User) userState.getValue();
                        userState.setValue(user6 != null ? User.copy(user6, null, "Android", null, null, null, false, 262111) : null);
                        LinkedHashMap withOs = ah.h_2.A1(update);
                        withOs.put("os", "Android");
                        update = ah.h_2.y1(withOs);
                    }
                    User user7 = (User) this.viewModel.user.getValue();
                    if (user7 != null && !yd.a_2.v(user7.version, "120")) {
                        this.viewModel.eventLogger.logUserUpdate("update_version");
                        w2_2 userState2 = this.viewModel.user;
                        User user8 = (User) userState2.getValue();
                        userState2.setValue(user8 != null ? User.copy(user8, null, null, "120", null, null, false, 262079) : null);
                        LinkedHashMap withVersion = ah.h_2.A1(update);
                        withVersion.put("version", "120");
                        update = ah.h_2.y1(withVersion);
                    }
                    User user9 = (User) this.viewModel.user.getValue();
                    if (user9 != null && !yd.a_2.v(user9.reminderSent, Boolean.FALSE)) {
                        this.viewModel.eventLogger.logUserUpdate("update_should_reload_answers");
                        w2_2 userState3 = this.viewModel.user;
                        User user10 = (User) userState3.getValue();
                        userState3.setValue(user10 != null ? User.copy(user10, null, null, null, Boolean.FALSE, null, false, 260095) : null);
                        LinkedHashMap withReload = ah.h_2.A1(update);
                        withReload.put("shouldReloadAnswers", Boolean.FALSE);
                        update = ah.h_2.y1(withReload);
                    }
                    // All changes go out in one updateUser call; onDone runs as soon as that call
                    // returns.
                    this.viewModel.updateUser(update, ConfigActions.UPDATE_CALLBACK);
                    this.onDone.invoke(null);
                }
                return unit;
        }
    }
}
