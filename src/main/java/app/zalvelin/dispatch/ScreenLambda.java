package app.zalvelin.dispatch;

import a0.g2_2;
import a0.h2_2;
import a0.r1_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.navigation.compose.n_2;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import app.graphics.o_2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.tasks.Task;

import d2.r_2;
import d2.y_2;

import gg.s_2;

import app.ui.settings.c2_2;
import app.ui.settings.y0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k0.c1_2;
import k0.j0_2;
import k0.k0_2;
import k0.k3_2;
import k0.w2_2;

import app.billing.b2_2;
import app.billing.d1_2;
import app.billing.h0_2;
import app.billing.s0_2;
import app.billing.z0_2;

import o.t0_2;
import o.u0_2;
import o.u_2;
import o.w_2;

import q6.q_2;

import r1.f0;

import sg.t_2;
import sg.v_2;

import tf.d0_2;

import u4.p_2;

import x1.a0_2;
import x1.b0_2;

import app.glance.util.k1_2;

/**
 * One callback type serves several screens. classId picks the behaviour in invoke, and each id
 * reads the five slots with its own meaning and casts. A slot's type is therefore fixed by the
 * constructor used for that id.
 */
public final class ScreenLambda extends sg.j_2 implements rg.c_2 {

    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This constructor is fixed to id 9. The question goes into fourth and targetId into third, so
     * argument order does not match slot order.
     */
    public ScreenLambda(n_2 onResult, TodayViewModel model, q_2 question, i6.i_2 user, String targetId) {
        super(1);
        this.classId = 9;
        this.first = onResult;
        this.second = model;
        this.fourth = question;
        this.fifth = user;
        this.third = targetId;
    }

    /**
     * The same slot swap applies here: the fourth argument lands in fourth and the String in
     * third.
     */
    public ScreenLambda(Object firstValue, fg.a_2 secondValue, Object fourthValue, String thirdValue, Object fifthValue, int id) {
        super(1);
        this.classId = id;
        this.first = firstValue;
        this.second = secondValue;
        this.fourth = fourthValue;
        this.third = thirdValue;
        this.fifth = fifthValue;
    }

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
     * This constructor is fixed to id 11, which invoke reaches through its default branch.
     * showState is kept in fifth, not first.
     */
    public ScreenLambda(k3_2 showState, i1.a_2 reminderState, com.google.accompanist.permissions.a_2 permissionState, ReminderViewModel model, k3_2 itemsState) {
        super(1);
        this.classId = 11;
        this.fifth = showState;
        this.first = reminderState;
        this.second = permissionState;
        this.third = model;
        this.fourth = itemsState;
    }

    /**
     * Effect body for ids 0 and 3. Id 0 registers a launcher; every other id, including 3, takes
     * the popup branch.
     */
    public final j0_2 runAction(k0_2 effectScope) {
        int id = this.classId;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) firstValue;
                androidx.activity.result.g_2 registry = (androidx.activity.result.g_2) secondValue;
                String it = (String) thirdValue;
                bc.b_2 signInRequest = (bc.b_2) fourthValue;
                k3_2 isScanning = (k3_2) fifthValue;
                // The launcher is stored on the holder before the disposal object is returned, so
                // disposal can reach it.
                launcherHolder.launcher = registry.d(it, signInRequest, new ResultCallback(isScanning, 0));
                return new EffectDisposal(launcherHolder, 0);
            default:
                m2.n_2 popup = (m2.n_2) firstValue;
                WindowManager.LayoutParams params = popup.B;
                // The popup view is attached to the window before k is called with its content.
                popup.v.addView(popup, params);
                popup.k((rg.a_2) secondValue, (m2.q_2) fourthValue, (String) thirdValue, (k2.m_2) fifthValue);
                return new EffectDisposal(popup, 9);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        fg.l_2 unit = fg.l_2.a;
        int id = this.classId;
        // Only id 10 reads this. It stays 2 when the remote provider name cannot be parsed.
        int adProvider = 2;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                return runAction((k0_2) arg);
            case 1:
                f0 drawScope = (f0) ((e1.e_2) arg);
                drawScope.a();
                // Progress is clamped to 0..1, and at exactly 0 nothing is drawn.
                float fraction = d0_2.G(((Number) ((p.d_2) firstValue).e()).floatValue(), 0.0f, 1.0f);
                if (!(fraction == 0.0f)) {
                    r_2 textLayout = (r_2) secondValue;
                    long selection = ((y_2) thirdValue).b;
                    int baseOffset = b0_2.c;
                    // The upper 32 bits of the packed selection give the offset that is mapped
                    // through the layout.
                    int offset = textLayout.f((int) (selection >> 32));
                    h2_2 layoutState = ((g2_2) fourthValue).d();
                    a0_2 layoutResult;
                    // With no layout result yet, a zero rectangle is used, so the line starts at
                    // the left edge.
                    b1.d_2 cursorRect = (layoutState == null || (layoutResult = layoutState.a) == null) ? new b1.d_2(0.0f, 0.0f, 0.0f, 0.0f) : layoutResult.c(offset);
                    float strokeWidth = drawScope.Z(r1_2.b);
                    // The x position is kept between half a stroke and the width minus half a
                    // stroke, so the whole stroke stays inside. For stroke 2 and width 100, a
                    // cursor at 0 draws at 1 and one at 99.5 draws at 99.
                    float half = strokeWidth / 2;
                    float start = cursorRect.a + half;
                    float end = b1.f_2.d(drawScope.c()) - half;
                    if (start > end) {
                        start = end;
                    }
                    if (!(start < half)) {
                        half = start;
                    }
                    long top = vh.r_2.p(half, cursorRect.b);
                    long bottom = vh.r_2.p(half, cursorRect.d);
                    e1.g_2.s(drawScope, (o_2) fifthValue, top, bottom, strokeWidth, fraction, 432);
                }
                return unit;
            case 2:
                int index = ((Number) arg).intValue();
                c1_2 toggleState = (c1_2) secondValue;
                // The toggle flips before the work for the tapped index is launched.
                toggleState.setValue(Boolean.valueOf(!c2_2.c(toggleState)));
                b8.a_2.J0((ch.a0_2) firstValue, null, 0, new y0_2((u.f0) thirdValue, index, (xg.g_2) fourthValue, (i0.r_2) fifthValue, null), 3);
                return unit;
            case 3:
                return runAction((k0_2) arg);
            case 4:
                u4.k_2 entry = (u4.k_2) arg;
                ((sg.r_2) firstValue).a = true;
                // counter.a marks how much of the back stack was already handed over. Each found
                // entry takes the slice from there through itself. With counter 0 and the entry at
                // index 2, items 0..2 are passed and counter becomes 3. subList throws if
                // counter.a is past nextIndex.
                List backStack = (List) secondValue;
                int indexOf = backStack.indexOf(entry);
                List visibleEntries;
                if (indexOf != -1) {
                    t_2 counter = (t_2) thirdValue;
                    int nextIndex = indexOf + 1;
                    visibleEntries = backStack.subList(counter.a, nextIndex);
                    counter.a = nextIndex;
                } else {
                    // An entry that is not in the back stack passes s_2.a and leaves the counter
                    // unchanged.
                    visibleEntries = s_2.a;
                }
                ((p_2) fourthValue).a(entry.b, (Bundle) fifthValue, entry, visibleEntries);
                return unit;
            case 5:
                w_2 event = (w_2) arg;
                List shown = (List) ((k3_2) fifthValue).getValue();
                u_2 transition = (u_2) event;
                o.k0_2 transform;
                // Only transitions whose target is in the shown list get a computed z-index; all
                // others use the fixed fallback transform.
                if (shown.contains(transition.b())) {
                    Map zIndices = (Map) firstValue;
                    float zIndex = 0.0f;
                    Float stored = (Float) zIndices.get(((u4.k_2) transition.b()).f);
                    // An entry seen for the first time is recorded at z 0.
                    if (stored != null) {
                        zIndex = stored;
                    } else {
                        zIndices.put(((u4.k_2) transition.b()).f, 0.0f);
                    }
                    // Unless both ends share a key, the initial entry sits one below the target
                    // when the flag in c is true, and one above otherwise. From a target at 2 it
                    // gets 1 or 3.
                    if (!yd.a_2.v(((u4.k_2) transition.c()).f, ((u4.k_2) transition.b()).f)) {
                        if ((Boolean) ((androidx.navigation.compose.i_2) secondValue).c.getValue()) {
                            zIndex -= 1.0f;
                        } else {
                            zIndex += 1.0f;
                        }
                    }
                    // The value is stored so a later transition involving this entry reads it
                    // back.
                    zIndices.put(((u4.k_2) transition.c()).f, zIndex);
                    transform = new o.k0_2((t0_2) ((rg.c_2) thirdValue).invoke(transition), (u0_2) ((rg.c_2) fourthValue).invoke(transition), zIndex, 8);
                } else {
                    transform = o.q_2.c(t0_2.b, u0_2.b);
                }
                return transform;
            case 6:
                Object reactionValue = ((zd.o_2) arg).a;
                String reaction = reactionValue instanceof String ? (String) reactionValue : null;
                // The callback in second runs either way. A reaction that is not a String stops
                // here with nothing sent or stored.
                if (reaction == null) {
                    ((rg.c_2) secondValue).invoke(null);
                    return unit;
                }
                ((rg.c_2) secondValue).invoke(null);
                l6.t0_2 chatViewModel = (l6.t0_2) firstValue;
                d6.a_2 analytics = chatViewModel.f;
                Bundle bundle = d0_2.q();
                analytics.a.a(bundle, "reacted");
                chatViewModel.g.a.b("reacted", "true");
                i6.a_2 chatMessage = (i6.a_2) fourthValue;
                i6.g_2 newReaction = new i6.g_2(reaction, chatMessage.a, (String) thirdValue, ((i6.i_2) fifthValue).a, chatMessage.d);
                // The reaction is saved in the background while the local map is updated at once.
                b8.a_2.J0(k1_2.c0(chatViewModel), ch.j0_2.b, 0, new s0_2(chatViewModel, newReaction, null), 2);
                w2_2 reactionsState = chatViewModel.l;
                Map reactions = (Map) reactionsState.getValue();
                String messageId = chatMessage.a;
                // A message with no list yet gets a new one-item list merged into a new map, which
                // the state then stores. An existing list is appended in place, and setValue is
                // not called.
                if (reactions.get(messageId) == null) {
                    Map current = (Map) reactionsState.getValue();
                    ArrayList added = k1_2.m0(new i6.g_2[] { newReaction });
                    reactionsState.setValue(ah.h_2.v1(current, b8.a_2.M0(new fg.f_2(messageId, added))));
                    return unit;
                }
                // A null list here ends the call with no change.
                List existing = (List) ((Map) reactionsState.getValue()).get(messageId);
                if (existing == null) {
                    return unit;
                }
                existing.add(newReaction);
                return unit;
            case 7:
                com.google.firebase.storage.y_2 snapshot = (com.google.firebase.storage.y_2) arg;
                b2_2 profileViewModel = (b2_2) firstValue;
                w2_2 avatarState = profileViewModel.w;
                v_2 avatarBytes = (v_2) secondValue;
                byte[] bytes = (byte[]) avatarBytes.a;
                // decodeByteArray returns null for bytes it cannot decode, and that null is stored
                // as the avatar.
                avatarState.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                Log.d("DEBUG", "🖼 Avatar updated!");
                bc.o_2 currentUser = bc.o_2.b();
                i6.i_2 user = (i6.i_2) thirdValue;
                // On success, t.q_2 receives the callback, the view model, both user objects and
                // the bytes. On failure, d1_2 receives the callback.
                Task updateTask = profileViewModel.m.g(user.a).c(currentUser, "avatarUpdated");
                rg.c_2 onResult = (rg.c_2) fourthValue;
                t.q_2 onSuccess = new t.q_2(onResult, profileViewModel, currentUser, (i6.i_2) fifthValue, user, avatarBytes, 1);
                updateTask.addOnSuccessListener(new h0_2(15, onSuccess)).addOnFailureListener(new d1_2(onResult, profileViewModel));
                return unit;
            case 8:
                String reactionText = (String) arg;
                c1_2 loadingState = (c1_2) fourthValue;
                // Loading is set true first and cleared at the end on every path.
                loadingState.setValue(Boolean.TRUE);
                // Both the text and content.a must be non-empty. If either is empty, the default
                // error toast is shown instead of calling second.
                if (reactionText.length() > 0) {
                    i6.c_2 content = (i6.c_2) firstValue;
                    if (content.a.length() > 0) {
                        ((rg.e_2) secondValue).invoke(reactionText, content.a);
                    } else {
                        Context context = (Context) thirdValue;
                        String message = context.getString(R.string.default_error_message);
                        Toast.makeText(context, message, 0).show();
                    }
                } else {
                    Context context = (Context) thirdValue;
                    String message = context.getString(R.string.default_error_message);
                    Toast.makeText(context, message, 0).show();
                }
                ((c1_2) fifthValue).setValue(Boolean.FALSE);
                return unit;
            case 9:
                Error error = (Error) arg;
                // A null error means the answer was submitted.
                if (error == null) {
                    ((rg.c_2) firstValue).invoke(null);
                    TodayViewModel todayViewModel = (TodayViewModel) secondValue;
                    todayViewModel.f(true);
                    d6.a_2 questionAnalytics = todayViewModel.g;
                    String questionId = ((q6.p_2) ((q_2) fourthValue)).a.a;
                    Bundle answerBundle = d0_2.r(new fg.f_2[] { new fg.f_2("value", questionId) });
                    questionAnalytics.a.a(answerBundle, "question_answered");
                    z0_2 preferencesStore = todayViewModel.f;
                    // After a successful answer, the stored value and s are both cleared to "".
                    preferencesStore.j("");
                    todayViewModel.s = "";
                    List askedQuestionsIds = (List) ((l6.t0_2) todayViewModel.d).k.getValue();
                    // size is the number of entries bc.b_2.q returns for this user, target and
                    // asked-question list, and it drives the rating prompt.
                    int size = bc.b_2.q(((i6.i_2) fifthValue).a, (String) thirdValue, askedQuestionsIds).size();
                    boolean ratingsEnabled = d0_2.b0().a("android_in_app_ratings_enabled");
                    SharedPreferences preferences = preferencesStore.a;
                    String ratingKey = preferencesStore.k;
                    w2_2 showRating = todayViewModel.t;
                    // Rating stages are stored under ratingKey. Stage 0 moves to 1 at 5 answers;
                    // stage 1 moves to 3 at 65 or to 2 at 25; stage 2 moves to 3 at 65. The 65
                    // check for stage 1 runs first, so stage 1 with 70 answers jumps straight to
                    // 3. At most one step happens per answer.
                    if (ratingsEnabled) {
                        if (size >= 5 && preferences.getInt(ratingKey, 0) == 0) {
                            showRating.setValue(Boolean.TRUE);
                            preferencesStore.h(1, size);
                        } else if (size >= 65 && preferences.getInt(ratingKey, 0) == 1) {
                            showRating.setValue(Boolean.TRUE);
                            preferencesStore.h(3, size);
                        } else {
                            if (size >= 25 && preferences.getInt(ratingKey, 0) == 1) {
                                showRating.setValue(Boolean.TRUE);
                                preferencesStore.h(2, size);
                            } else if (size >= 65 && preferences.getInt(ratingKey, 0) == 2) {
                                showRating.setValue(Boolean.TRUE);
                                preferencesStore.h(3, size);
                            }
                        }
                    }
                } else {
                    ((rg.c_2) firstValue).invoke(error);
                }
                Log.d("TodayViewModel", "Submit Answer: " + (error != null ? error.getMessage() : null));
                ((TodayViewModel) secondValue).m.setValue(null);
                return unit;
            case 10:
                z6.b_2 knockResult = (z6.b_2) arg;
                ((c1_2) fourthValue).setValue(Boolean.FALSE);
                // A null result maps to -1 and falls into the default success branch, like any
                // mapped value other than 1 to 4.
                switch (knockResult == null ? -1 : z6.g_2.$SwitchMap$z6$b_2[knockResult.ordinal()]) {
                    case 1:
                        Context errorContext = (Context) firstValue;
                        String errorMessage = errorContext.getString(R.string.error_general);
                        Toast.makeText(errorContext, errorMessage, 0).show();
                        break;
                    case 2:
                        Context offlineContext = (Context) firstValue;
                        String offlineMessage = offlineContext.getString(R.string.no_internet);
                        Toast.makeText(offlineContext, offlineMessage, 0).show();
                        break;
                    case 3:
                        Context fcmContext = (Context) firstValue;
                        String fcmMessage = fcmContext.getString(R.string.knock_missing_fcm);
                        Toast.makeText(fcmContext, fcmMessage, 0).show();
                        break;
                    case 4:
                        Context generalContext = (Context) firstValue;
                        String generalMessage = generalContext.getString(R.string.error_general);
                        Toast.makeText(generalContext, generalMessage, 0).show();
                        break;
                    default:
                        Log.d("DEBUG", "knocked successfully");
                        Activity activity = (Activity) secondValue;
                        // An ad is shown only when there is an activity, the fifth state is false
                        // and the remote flag mediation_active is on.
                        if (activity != null && !((Boolean) ((k3_2) fifthValue).getValue()).booleanValue() && d0_2.b0().a("mediation_active")) {
                            String providerName = d0_2.b0().b("ad_provider");
                            try {
                                adProvider = com.applovin.impl.mediation.ads.e_2.C(providerName);
                            } catch (Exception ignored) {
                                // an unknown provider keeps the default
                            }
                            // Provider 1 uses the view model's interstitial when present. Any
                            // other value uses the shared MaxInterstitialAd, shown only when it
                            // exists and isReady.
                            if (adProvider == 1) {
                                d9.a_2 interstitial = ((KnockViewModel) thirdValue).i;
                                if (interstitial != null) {
                                    interstitial.show(activity);
                                }
                            } else {
                                MaxInterstitialAd maxInterstitialAd = m6.h_2.b;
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
                u.y_2 listScope = (u.y_2) arg;
                k3_2 showState = (k3_2) fifthValue;
                i1.a_2 reminderState = (i1.a_2) firstValue;
                ReminderViewModel reminderViewModel;
                w.y_2 header = new w.y_2(showState, reminderState,
                        (com.google.accompanist.permissions.a_2) secondValue, reminderViewModel = (ReminderViewModel) thirdValue);
                // The header item is added on every call, whatever showState holds.
                u.y_2.c(listScope, new s0.d_2(354052041, header, true));
                // List items are added only while showState is true.
                if ((Boolean) showState.getValue()) {
                    List items = (List) ((k3_2) fourthValue).getValue();
                    c6.i_2 key = c6.i_2.J;
                    // count and the key factory read the same list, so keys line up with item
                    // positions.
                    int count = items.size();
                    w6.v_2 keyFactory = new w6.v_2(2, items, key);
                    androidx.navigation.compose.p_2 itemContent = new androidx.navigation.compose.p_2(items, reminderState, reminderViewModel, 1);
                    s0.d_2 composable = new s0.d_2(-632812321, itemContent, true);
                    u.i_2 intervals = (u.i_2) listScope;
                    u.f_2 interval = new u.f_2(null, keyFactory, composable);
                    intervals.r.a(count, interval);
                }
                return unit;
        }
    }
}
