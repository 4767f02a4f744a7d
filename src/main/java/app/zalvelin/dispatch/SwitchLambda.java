package app.zalvelin.dispatch;

import a0.g2_2;
import a0.h2_2;
import a0.j2_2;
import a0.t1_2;
import a0.u1_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.q1_2;
import androidx.lifecycle.LifecycleOwner;

import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.ReactionBatchInsertCoroutine;
import app.billing.ReplaceAnswerCoroutine;
import app.model.Answer;
import app.model.AnsweredQuestion;
import app.model.Reaction;
import app.model.User;
import app.profile.TimestampDays;
import analytics.EventLogger;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import app.graphics.i0_2;
import app.graphics.o_2;
import app.graphics.s_2;
import app.graphics.y_2;

import app.jobs.b0_2;
import kotlinx.coroutines.Job;

import d0.e2_2;
import d0.f2_2;

import d2.f0;

import kotlin.Unit;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import o.a1_2;
import o.n_2;
import o.u0_2;
import o.u_2;

import p1.e0;
import p1.p_2;
import p1.x0_2;
import p1.y0_2;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.ui.compose.o1_2;
import app.ui.compose.r_2;

import r1.h1_2;
import r1.m0_2;
import r1.r1_2;

import app.avatar.l0_2;
import app.avatar.p0_2;
import app.avatar.r0_2;
import app.avatar.s0_2;

import tf.d0_2;

import u0.t_2;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import x1.z_2;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.NoWhenBranchMatchedException;


/**
 * Shared one-argument function object; {@code kind} selects which body runs.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects which body runs. The types of first, second and third depend on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambda(Object first, Object second, Object third, int kind) {
        super(1); // function arity
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the body chosen by kind, with captured values in first, second and third. Any kind
     * other than 0 and 2 uses the registry body.
     */
    public final DisposableEffectResult transform(DisposableEffectScope scope) {
        switch (kind) {
            case 0:
            {
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
                LifecycleOwner owner = (LifecycleOwner) second;
                i_2 callback = (i_2) third;
                // The callback is registered with the dispatcher for the owner's lifetime. The
                // returned c_2 wraps the same callback.
                dispatcher.addCallback(owner, callback);
                return new c_2(callback, 1);
            }
            case 2:
            {
                t_2 holder = (t_2) first;
                u_2 entry = (u_2) third;
                return new n_2(holder, second, entry);
            }
            default:
            {
                // SaveableStateHolderImpl.SaveableStateProvider's effect: a key may be registered
                // only once, then it moves from savedStates to registryHolders. The holder class,
                // both maps and RegistryHolder are private to the runtime (no public call does this
                // step); the runtime runs it with its own effect lambda, so nothing reaches here.
                throw new UnsupportedOperationException("SaveableStateHolderImpl internals: key " + second);
            }
        }
    }

    public final void draw(x0_2 placementScope) {
        switch (kind) {
            case 1: {
                e0 source = (e0) placementScope;
                p_2 coordinates = null;
                Object sourceOwner = source.b;
                switch (source.a) {
                    case 0: {
                        m0_2 node = (m0_2) sourceOwner;
                        // When node.n is set, coordinates stay null and node.v0().R.b() runs
                        // instead.
                        if (!node.n) {
                            coordinates = node.s0();
                        }
                        if (coordinates == null) {
                            node.v0().R.b();
                        }
                        break;
                    }
                    default: {
                        coordinates = ((h1_2) sourceOwner).getRoot().Q.c;
                        break;
                    }
                }
                if (coordinates != null) {
                    p1.n_2 measureScope = (p1.m0_2) second;
                    u_2 target = (u_2) third;
                    if (measureScope.W()) {
                        target.getClass();
                    } else {
                        target.getClass();
                    }
                }
                // The placeable is placed at the origin whatever coordinates were found.
                y0_2 placeable = (y0_2) first;
                placementScope.getClass();
                x0_2.c(placeable, 0, 0, 0.0F);
                return;
            }
            case 6: {
                t.k0_2 offset = (t.k0_2) first;
                // The flag only chooses between x0_2.g and x0_2.c. Both receive the same offsets
                // rounded by density.h0.
                if (offset.C) {
                    y0_2 placeable = (y0_2) second;
                    k2.b_2 density = (p1.m0_2) third;
                    x0_2.g(placementScope, placeable, density.h0(offset.v), density.h0(offset.B));
                } else {
                    y0_2 placeable = (y0_2) second;
                    k2.b_2 density = (p1.m0_2) third;
                    int x = density.h0(offset.v);
                    int y = density.h0(offset.B);
                    placementScope.getClass();
                    x0_2.c(placeable, x, y, 0.0F);
                }
                return;
            }
            case 7: {
                l0_2 offsetModifier = (l0_2) first;
                // x is the upper 32 bits of the packed position. For example, (10L << 32) | 20
                // gives x = 10. y is read through k2.j_2.c.
                long position = ((k2.j_2) offsetModifier.v.invoke((p1.m0_2) second)).a;
                // The flag B chooses between x0_2.h and x0_2.k. Both receive the same x and y.
                if (offsetModifier.B) {
                    x0_2.h(placementScope, (y0_2) third, (int) (position >> 32), k2.j_2.c(position));
                } else {
                    x0_2.k(placementScope, (y0_2) third, (int) (position >> 32), k2.j_2.c(position), null, 12);
                }
                return;
            }
            case 8: {
                t.m0_2 offset = (t.m0_2) first;
                if (offset.E) {
                    y0_2 placeable = (y0_2) second;
                    k2.b_2 density = (p1.m0_2) third;
                    x0_2.g(placementScope, placeable, density.h0(offset.v), density.h0(offset.B));
                } else {
                    y0_2 placeable = (y0_2) second;
                    k2.b_2 density = (p1.m0_2) third;
                    int x = density.h0(offset.v);
                    int y = density.h0(offset.B);
                    placementScope.getClass();
                    x0_2.c(placeable, x, y, 0.0F);
                }
                return;
            }
            case 9: {
                y0_2 placeable = (y0_2) first;
                p1.m0_2 measureScope = (p1.m0_2) second;
                p0_2 padding = (p0_2) third;
                // The horizontal padding depends on the layout direction, while the vertical
                // padding does not.
                int x = measureScope.h0(padding.v.c(measureScope.getLayoutDirection()));
                int y = measureScope.h0(padding.v.b());
                placementScope.getClass();
                x0_2.c(placeable, x, y, 0.0F);
                return;
            }
            default: {
                r0_2 helper = (r0_2) first;
                androidx.recyclerview.widget.p_2 result = (androidx.recyclerview.widget.p_2) second;
                k2.m_2 layoutDirection = ((p1.m0_2) third).getLayoutDirection();
                helper.getClass();
                // Only placeables in the half-open range result.b until result.c are placed.
                // mainPositions is indexed relative to result.b, so its first element belongs to
                // placeable result.b.
                for (int index = result.b; index < result.c; index++) {
                    y0_2 placeable = helper.f[index];
                    Intrinsics.checkNotNull(placeable);
                    Object parentDataValue = ((p1.j0_2) helper.e.get(index)).b();
                    s0_2 parentData;
                    if (parentDataValue instanceof s0_2) {
                        parentData = (s0_2) parentDataValue;
                    } else {
                        parentData = null;
                    }
                    b0_2 alignment;
                    // An alignment in the child's parent data overrides helper.d. A missing parent
                    // data, or one with a null alignment, falls back to helper.d.
                    if (parentData == null || (alignment = parentData.c) == null) {
                        alignment = helper.d;
                    }
                    int orientation = helper.a;
                    // When orientation is 1, the cross extent is placeable.b; otherwise it is
                    // placeable.a. The same test decides below whether the main position goes on x
                    // or on y.
                    int crossSize = orientation == 1 ? placeable.b : placeable.a;
                    // The alignment gets the free cross space. For example, a cross size of 100 in
                    // result.a and a placeable cross size of 40 give it 60 to distribute. When
                    // orientation is 1, it is always evaluated as Ltr; otherwise the scope's
                    // layout direction applies.
                    int crossPosition = alignment.W(result.a - crossSize, orientation == 1 ? k2.m_2.Ltr : layoutDirection) + 0;
                    int start = result.b;
                    int[] mainPositions = result.d;
                    if (orientation == 1) {
                        int mainPosition = mainPositions[index - start];
                        placementScope.getClass();
                        x0_2.c(placeable, mainPosition, crossPosition, 0.0F);
                    } else {
                        int mainPosition = mainPositions[index - start];
                        placementScope.getClass();
                        x0_2.c(placeable, crossPosition, mainPosition, 0.0F);
                    }
                }
                return;
            }
        }
    }

    public final void onSnapshot(QuerySnapshot snapshot) {
        switch (kind) {
            case 22: {
                ArrayList newAnswers = new ArrayList<>();
                for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                    // Every answer in this snapshot is attributed to the uid in first, whatever
                    // the document contains.
                    String fromUser = ((User) first).uid;
                    Answer answer;
                    if (document == null) {
                        answer = null;
                    } else {
                        String questionIdValue = (String) document.get("questionId");
                        // Missing or non-string fields become empty strings, and a missing type
                        // becomes "text". Edited defaults to false. assetId and originalDate stay
                        // null unless they have the expected type.
                        String questionId = questionIdValue == null ? "" : questionIdValue;
                        Object answerValue = document.get("answer");
                        String answerText;
                        if (answerValue instanceof String) {
                            answerText = (String) answerValue;
                        } else {
                            answerText = null;
                        }
                        String answerTextResult = answerText == null ? "" : answerText;
                        Object answeredForValue = document.get("answeredFor");
                        String answeredFor;
                        if (answeredForValue instanceof String) {
                            answeredFor = (String) answeredForValue;
                        } else {
                            answeredFor = null;
                        }
                        String answeredForResult = answeredFor == null ? "" : answeredFor;
                        Object typeValue = document.get("type");
                        String type;
                        if (typeValue instanceof String) {
                            type = (String) typeValue;
                        } else {
                            type = null;
                        }
                        if (type == null) {
                            type = "text";
                        }
                        Object assetIdValue = document.get("assetID");
                        String assetId = assetIdValue instanceof String ? (String) assetIdValue : null;
                        Object editedValue = document.get("edited");
                        Boolean editedBoolean;
                        if (editedValue instanceof Boolean) {
                            editedBoolean = (Boolean) editedValue;
                        } else {
                            editedBoolean = null;
                        }
                        boolean edited = editedBoolean != null ? editedBoolean.booleanValue() : false;
                        Object originalDateValue = document.get("originalDate");
                        Instant originalDate = originalDateValue instanceof Instant ? (Instant) originalDateValue : null;
                        String id = document.getId();
                        answer = new Answer(id, questionId, answerTextResult, answeredForResult, fromUser, type, assetId, edited, originalDate);
                    }
                    if (answer != null) {
                        QuestionManager manager = (QuestionManager) second;
                        // An answer equal to one already held is skipped entirely: no state
                        // change, no log and no coroutine.
                        if (!((List) manager.answers.getValue()).contains(answer)) {
                            MutableState answers = manager.answers;
                            String id = answer.id;
                            Object existing = null;
                            for (Object item : (Iterable) answers.getValue()) {
                                if (Intrinsics.areEqual(((Answer) item).id, id)) {
                                    existing = item;
                                    break;
                                }
                            }
                            // An answer with the same id but different content replaces every
                            // entry with that id. Ids not yet present are held back in newAnswers
                            // and added in one write after the loop.
                            if (existing != null) {
                                Iterable current = (Iterable) answers.getValue();
                                ArrayList others = new ArrayList<>();
                                for (Object item : current) {
                                    if (!Intrinsics.areEqual(((Answer) item).id, id)) {
                                        others.add(item);
                                    }
                                }
                                answers.setValue(CollectionsKt.plus(others, (Object) answer));
                            } else {
                                newAnswers.add(answer);
                            }
                            Log.d("QuestionManager", "Fetched Answer: " + id);
                            // A ReplaceAnswerCoroutine is launched on Dispatchers.getIO() for each answer
                            // that was new or changed, not for unchanged ones.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReplaceAnswerCoroutine(manager, answer, null));
                        }
                    }
                }
                MutableState answers = ((QuestionManager) second).answers;
                // newAnswers is merged into the state once, after all documents are read. An empty
                // snapshot still writes the state and still calls third.
                answers.setValue(CollectionsKt.plus(newAnswers, (Iterable) (Collection) answers.getValue()));
                ((Function0) third).invoke();
                return;
            }
            default: {
                QuestionManager manager = (QuestionManager) first;
                EventLogger tracker = manager.eventLogger;
                // The snapshot is reported to the tracker under "reload_reactions" before any
                // document is read.
                tracker.logReads(CollectionsKt.count(snapshot), "reload_reactions");
                LinkedHashMap reactionsByAnswer = new LinkedHashMap<>();
                for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                    String fromUser = ((User) second).uid;
                    Reaction reaction;
                    if (document != null) {
                        String documentId = document.getId();
                        String answerId;
                        String reactionValue;
                        String forUser;
                        // A reaction is kept only when the document id is non-empty and answerId,
                        // reaction and forUser are all present. Any other document is dropped
                        // without a log line.
                        if (documentId.length() != 0 && (answerId = (String) document.get("answerId")) != null
                                && (reactionValue = (String) document.get("reaction")) != null
                                && (forUser = (String) document.get("forUser")) != null) {
                            reaction = new Reaction(document.getId(), answerId, reactionValue, fromUser, forUser);
                        } else {
                            reaction = null;
                        }
                    } else {
                        reaction = null;
                    }
                    if (reaction != null) {
                        String answerId = reaction.answerId;
                        // Reactions are grouped per answerId in first-seen order. A list is
                        // re-sorted with r1.l_2(6) after each addition once it holds more than one
                        // reaction.
                        if (reactionsByAnswer.get(answerId) == null) {
                            reactionsByAnswer.put(answerId, CollectionsKt.arrayListOf(new Reaction[]{reaction}));
                        } else {
                            List list = (List) reactionsByAnswer.get(answerId);
                            if (list != null) {
                                list.add(reaction);
                                if (list.size() > 1) {
                                    CollectionsKt.sortWith(list, new r1.l_2(6));
                                }
                            }
                        }
                        Log.d("Debug", "Fetched Reaction: " + reaction.id);
                    }
                }
                // The batch insert receives the same map that is then merged into
                // manager.reactions. Both therefore see the same grouping.
                BuildersKt.launch(ViewModelKt.getViewModelScope(manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReactionBatchInsertCoroutine(reactionsByAnswer, manager, null));
                MutableState reactions = manager.reactions;
                reactions.setValue(MapsKt.plus((Map) reactions.getValue(), reactionsByAnswer));
                ((Function1) third).invoke(null);
                return;
            }
        }
    }

    public final void onPermissionResult(boolean granted) {
        PermissionStatus.Granted grantedStatus = PermissionStatus.Granted.INSTANCE;
        switch (kind) {
            case 28: {
                ((i1.b_2) (i1.a_2) first).a(0);
                // The request path is taken only on API 33 and above. On older versions, the grant
                // flag alone decides.
                if (granted && Build.VERSION.SDK_INT >= 33) {
                    MutablePermissionState permissionState = (MutablePermissionState) second;
                    PermissionStatus status = permissionState.getStatus();
                    // A new request is launched only when the status is not already granted and is
                    // Denied. The grant flag is passed to third in every case.
                    if (!Intrinsics.areEqual(status, grantedStatus) && status instanceof PermissionStatus.Denied) {
                        // Launching requires the launcher to be set, so a state whose launcher
                        // is still null fails here instead of silently skipping the request.
                        permissionState.launchPermissionRequest();
                    }
                }
                ((Function1) third).invoke(granted);
                return;
            }
            default: {
                ((i1.b_2) (i1.a_2) first).a(0);
                if (granted && Build.VERSION.SDK_INT >= 33) {
                    MutablePermissionState permissionState = (MutablePermissionState) second;
                    PermissionStatus status = permissionState.getStatus();
                    // When the permission is already granted, reminders are toggled directly. A
                    // Denied status launches the request instead, and the toggle does not happen.
                    if (Intrinsics.areEqual(status, grantedStatus)) {
                        ReminderViewModel model = (ReminderViewModel) third;
                        model.setRemindersEnabled(!(Boolean) model.remindersEnabled.getValue());
                    } else if (status instanceof PermissionStatus.Denied) {
                        permissionState.launchPermissionRequest();
                    }
                } else {
                    // Without a grant, or below API 33, reminders are toggled with no permission
                    // request.
                    ReminderViewModel model = (ReminderViewModel) third;
                    model.setRemindersEnabled(!(Boolean) model.remindersEnabled.getValue());
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Bodies with no result return this unit value.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return transform((DisposableEffectScope) obj);
            case 1:
                draw((x0_2) obj);
                return unit;
            case 2:
                return transform((DisposableEffectScope) obj);
            case 3: {
                y_2 scope = (y_2) obj;
                State alphaState = (State) first;
                // A null state means no animation, so alpha and scale default to 1 and the origin
                // defaults to c1.r0_2.b.
                float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                i0_2 graphicsLayer = (i0_2) scope;
                graphicsLayer.a(alpha);
                State scaleState = (State) second;
                // One scale state drives both axes, so scaling is always uniform.
                graphicsLayer.d(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                graphicsLayer.e(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                State originState = (State) third;
                graphicsLayer.l(originState != null ? ((c1.r0_2) originState.getValue()).a : c1.r0_2.b);
                return unit;
            }
            case 4: {
                int ordinal = ((o.l0_2) obj).ordinal();
                c1.r0_2 origin = null;
                // Ordinal 0 prefers the enter scale origin and ordinal 2 prefers the exit one.
                // Each falls back to the other, then to c1.r0_2.b. Ordinal 1 uses first.
                if (ordinal == 0) {
                    a1_2 enterScale = ((o.t0_2) second).a.d;
                    if (enterScale != null) {
                        origin = new c1.r0_2(enterScale.b);
                    } else {
                        a1_2 exitScale = ((u0_2) third).a.d;
                        if (exitScale != null) {
                            origin = new c1.r0_2(exitScale.b);
                        }
                    }
                } else if (ordinal == 1) {
                    origin = (c1.r0_2) first;
                } else if (ordinal == 2) {
                    a1_2 exitScale = ((u0_2) third).a.d;
                    if (exitScale != null) {
                        origin = new c1.r0_2(exitScale.b);
                    } else {
                        a1_2 enterScale = ((o.t0_2) second).a.d;
                        if (enterScale != null) {
                            origin = new c1.r0_2(enterScale.b);
                        }
                    }
                } else {
                    // Any other ordinal is rejected with an exception.
                    throw new NoWhenBranchMatchedException();
                }
                long value = origin != null ? origin.a : c1.r0_2.b;
                return new c1.r0_2(value);
            }
            case 5: {
                float floatValue = ((Number) obj).floatValue();
                float sign = 1.0F;
                if (!((r_2) first).C) {
                    sign = -1.0F;
                }
                // When C is false the delta is negated before being handed on, and negated back
                // after.
                float newOffset = sign * floatValue;
                float consumedOffset = ((o1_2) second).a(newOffset) * sign;
                // A partial consumption cancels the job. For example, 10 requested and 6 consumed
                // cancels with "(6.0 < 10.0)".
                if (Math.abs(consumedOffset) < Math.abs(floatValue)) {
                    Job job = (Job) third;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumedOffset + " < "
                            + floatValue + ")";
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return unit;
            }
            case 6:
                draw((x0_2) obj);
                return unit;
            case 7:
                draw((x0_2) obj);
                return unit;
            case 8:
                draw((x0_2) obj);
                return unit;
            case 9:
                draw((x0_2) obj);
                return unit;
            case 10:
                draw((x0_2) obj);
                return unit;
            case 11: {
                int index = ((Number) obj).intValue();
                w.v_2 itemProvider = (w.v_2) ((Function0) first).invoke();
                // The index must be in [0, item count). With 5 items, index 5 throws before any
                // scroll is launched.
                if (index < 0 || index >= itemProvider.b()) {
                    String exceptionMessage = "Can't scroll to index " + index + ", it is out of bounds [0, " + itemProvider.b() + ')';
                    throw new IllegalArgumentException(exceptionMessage.toString());
                }
                BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new w.p0_2((w.l0_2) third, index, null));
                // TRUE is returned as soon as the scroll is launched, not when it finishes.
                return Boolean.TRUE;
            }
            case 12: {
                d2.y_2 value = (d2.y_2) obj;
                ((MutableState) second).setValue(value);
                MutableState lastText = (MutableState) third;
                // The comparison uses the text before lastText is updated. first is told only
                // about text changes, not selection-only changes.
                boolean changed = !Intrinsics.areEqual((String) lastText.getValue(), value.a.a);
                x1.e_2 text = value.a;
                lastText.setValue(text.a);
                if (changed) {
                    ((Function1) first).invoke(text.a);
                }
                return unit;
            }
            case 13: {
                e1.g_2 drawScope = (e1.g_2) obj;
                g2_2 state = (g2_2) first;
                h2_2 layoutResult = state.d();
                if (layoutResult != null) {
                    d2.y_2 value = (d2.y_2) second;
                    d2.r_2 offsetMapping = (d2.r_2) third;
                    c1.q_2 canvas = drawScope.c0().a();
                    boolean collapsed = x1.b0_2.b(value.b);
                    x1.a0_2 textLayout = layoutResult.a;
                    if (!collapsed) {
                        long visualSelection = value.b;
                        // Selection ends are mapped through offsetMapping before validation. The
                        // range check therefore applies to the transformed text, not to the raw
                        // value.
                        int selectionStart = offsetMapping.f(x1.b0_2.f(visualSelection));
                        int selectionEnd = offsetMapping.f(x1.b0_2.e(visualSelection));
                        // A collapsed or empty mapped selection draws no highlight. Text is still
                        // drawn below.
                        if (selectionStart != selectionEnd) {
                            x1.i_2 multiParagraph = textLayout.b;
                            multiParagraph.getClass();
                            boolean startValid = selectionStart >= 0 && selectionStart <= selectionEnd;
                            x1.k_2 intrinsics = multiParagraph.a;
                            // Both ends must lie within the text with start no greater than end.
                            // For example, in 10 characters, start 3 and end 12 throws.
                            if (!(startValid && selectionEnd <= intrinsics.a.a.length())) {
                                String exceptionMessage = "Start(" + selectionStart + ") or End(" + selectionEnd + ") is out of range [0.."
                                        + intrinsics.a.a.length() + "), or start > end!";
                                throw new IllegalArgumentException(exceptionMessage.toString());
                            }
                            c1.h_2 path;
                            if (selectionStart == selectionEnd) {
                                path = AndroidPath_androidKt.Path();
                            } else {
                                path = AndroidPath_androidKt.Path();
                                vf.k_2.W(multiParagraph.h, TextRangeKt.TextRange(selectionStart, selectionEnd), new a0.t0_2(path, selectionStart, selectionEnd));
                            }
                            canvas.f(path, state.v);
                        }
                    }
                    boolean hasOverflow = textLayout.d();
                    z_2 layoutInput = textLayout.a;
                    // clip only when the text overflows and overflow is not visible
                    boolean clip = hasOverflow && layoutInput.f != 3;
                    if (clip) {
                        long size = textLayout.c;
                        float height = k2.l_2.b(size);
                        b1.d_2 bounds = ga.a_2.d(b1.c_2.b, sg.i_2.n((int) (size >> 32), height));
                        // The canvas is saved only when clipping. The finally block restores it
                        // under the same condition, so save and restore stay paired even if
                        // drawing throws.
                        canvas.e();
                        c1.q_2.b(canvas, bounds);
                    }
                    x1.x_2 paragraphStyle = layoutInput.b.a;
                    i2.j_2 decorationValue = paragraphStyle.m;
                    // Missing decoration, shadow and draw style fall back to their defaults, so
                    // the draw calls never get null.
                    i2.j_2 textDecoration = decorationValue == null ? i2.j_2.b : decorationValue;
                    c1.k0_2 shadowValue = paragraphStyle.n;
                    c1.k0_2 shadow = shadowValue == null ? c1.k0_2.d : shadowValue;
                    e1.h_2 drawStyleValue = paragraphStyle.p;
                    e1.h_2 drawStyle = drawStyleValue == null ? e1.j_2.a : drawStyleValue;
                    try {
                        o_2 brush = paragraphStyle.a();
                        i2.l_2 unspecified = i2.l_2.a;
                        i2.n_2 foreground = paragraphStyle.a;
                        // A brush takes precedence over a plain color. An unspecified foreground
                        // gives alpha 1 or color s_2.b.
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.c() : 1.0F;
                            x1.i_2.b(textLayout.b, canvas, brush, alpha, shadow, textDecoration, drawStyle);
                        } else {
                            long color = foreground != unspecified ? foreground.a() : s_2.b;
                            x1.i_2.a(textLayout.b, canvas, color, shadow, textDecoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.t();
                        }
                    }
                }
                return unit;
            }
            case 14: {
                List list = (List) obj;
                d2.i_2 editProcessor = (d2.i_2) first;
                Function1 onValueChange = (Function1) second;
                f0 session = (f0) ((ObjectRef) third).element;
                d2.y_2 newValue = editProcessor.a(list);
                if (session != null) {
                    // The session, when present, sees the new value before onValueChange does.
                    session.a(null, newValue);
                }
                onValueChange.invoke(newValue);
                return unit;
            }
            case 15: {
                c0.n0_2 selection = (c0.n0_2) obj;
                switch (((a0.x0_2) first).ordinal()) {
                    case 0: {
                        t1_2 collapsedAction = t1_2.b_4;
                        // Every caret-collapsing command clears selection.e.a before moving.
                        selection.e.a = null;
                        if (selection.g.a.length() > 0) {
                            if (x1.b0_2.b(selection.f)) {
                                collapsedAction.invoke(selection);
                                break;
                            }
                            // An already collapsed selection runs the given action. Otherwise the
                            // caret moves to the start or end, depending on selection.e().
                            if (selection.e()) {
                                int start = x1.b0_2.f(selection.f);
                                selection.w(start, start);
                                break;
                            }
                            int end = x1.b0_2.e(selection.f);
                            selection.w(end, end);
                        }
                        break;
                    }
                    case 1: {
                        t1_2 collapsedAction = t1_2.c;
                        selection.e.a = null;
                        if (selection.g.a.length() > 0) {
                            if (x1.b0_2.b(selection.f)) {
                                collapsedAction.invoke(selection);
                                break;
                            }
                            if (selection.e()) {
                                int end = x1.b0_2.e(selection.f);
                                selection.w(end, end);
                                break;
                            }
                            int start = x1.b0_2.f(selection.f);
                            selection.w(start, start);
                        }
                        break;
                    }
                    case 2:
                        selection.p();
                        break;
                    case 3:
                        selection.h();
                        break;
                    case 4:
                        selection.j();
                        break;
                    case 5:
                        selection.m();
                        break;
                    case 6:
                        selection.u();
                        break;
                    case 7:
                        selection.r();
                        break;
                    case 8:
                        selection.s();
                        break;
                    case 9:
                        selection.t();
                        break;
                    case 10:
                        if (selection.g.a.length() > 0) {
                            x1.a0_2 currentLayout = selection.c;
                            if (currentLayout != null) {
                                int previousWordStart = selection.f(currentLayout, -1);
                                selection.w(previousWordStart, previousWordStart);
                            }
                        }
                        break;
                    case 11:
                        if (selection.g.a.length() > 0) {
                            x1.a0_2 currentLayout = selection.c;
                            if (currentLayout != null) {
                                int nextWordStart = selection.f(currentLayout, 1);
                                selection.w(nextWordStart, nextWordStart);
                            }
                        }
                        break;
                    case 12:
                        if (selection.g.a.length() > 0) {
                            h2_2 currentLayout = selection.i;
                            if (currentLayout != null) {
                                int position = selection.z(currentLayout, -1);
                                selection.w(position, position);
                            }
                        }
                        break;
                    case 13:
                        if (selection.g.a.length() > 0) {
                            h2_2 currentLayout = selection.i;
                            if (currentLayout != null) {
                                int position = selection.z(currentLayout, 1);
                                selection.w(position, position);
                            }
                        }
                        break;
                    case 14:
                        selection.e.a = null;
                        if (selection.g.a.length() > 0) {
                            selection.w(0, 0);
                        }
                        break;
                    case 15:
                        selection.q();
                        break;
                    case 16:
                        ((u1_2) second).b.d(false);
                        break;
                    case 17:
                        ((u1_2) second).b.m();
                        break;
                    case 18:
                        ((u1_2) second).b.f();
                        break;
                    case 19: {
                        List list = selection.y(t1_2.d);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 20: {
                        List list = selection.y(t1_2.e);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 21: {
                        List list = selection.y(t1_2.f);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 22: {
                        List list = selection.y(t1_2.n);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 23: {
                        List list = selection.y(t1_2.o);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 24: {
                        List list = selection.y(t1_2.p);
                        if (list != null) {
                            ((u1_2) second).a(list);
                        }
                        break;
                    }
                    case 25: {
                        selection.e.a = null;
                        x1.e_2 text = selection.g;
                        if (text.a.length() > 0) {
                            selection.w(0, text.a.length());
                        }
                        break;
                    }
                    // Cases 26 to 41 repeat the moves of the earlier commands and then call
                    // selection.v().
                    case 26:
                        selection.g();
                        selection.v();
                        break;
                    case 27:
                        selection.o();
                        selection.v();
                        break;
                    case 28:
                        if (selection.g.a.length() > 0) {
                            x1.a0_2 currentLayout = selection.c;
                            if (currentLayout != null) {
                                int previousWordStart = selection.f(currentLayout, -1);
                                selection.w(previousWordStart, previousWordStart);
                            }
                        }
                        selection.v();
                        break;
                    case 29:
                        if (selection.g.a.length() > 0) {
                            x1.a0_2 currentLayout = selection.c;
                            if (currentLayout != null) {
                                int nextWordStart = selection.f(currentLayout, 1);
                                selection.w(nextWordStart, nextWordStart);
                            }
                        }
                        selection.v();
                        break;
                    case 30:
                        if (selection.g.a.length() > 0) {
                            h2_2 currentLayout = selection.i;
                            if (currentLayout != null) {
                                int position = selection.z(currentLayout, -1);
                                selection.w(position, position);
                            }
                        }
                        selection.v();
                        break;
                    case 31:
                        if (selection.g.a.length() > 0) {
                            h2_2 currentLayout = selection.i;
                            if (currentLayout != null) {
                                int position = selection.z(currentLayout, 1);
                                selection.w(position, position);
                            }
                        }
                        selection.v();
                        break;
                    case 32:
                        selection.e.a = null;
                        if (selection.g.a.length() > 0) {
                            selection.w(0, 0);
                        }
                        selection.v();
                        break;
                    case 33:
                        selection.q();
                        selection.v();
                        break;
                    case 34:
                        selection.h();
                        selection.v();
                        break;
                    case 35:
                        selection.p();
                        selection.v();
                        break;
                    case 36:
                        selection.j();
                        selection.v();
                        break;
                    case 37:
                        selection.m();
                        selection.v();
                        break;
                    case 38:
                        selection.u();
                        selection.v();
                        break;
                    case 39:
                        selection.r();
                        selection.v();
                        break;
                    case 40:
                        selection.s();
                        selection.v();
                        break;
                    case 41:
                        selection.t();
                        selection.v();
                        break;
                    case 42:
                        selection.e.a = null;
                        if (selection.g.a.length() > 0) {
                            int position = x1.b0_2.c(selection.f);
                            selection.w(position, position);
                        }
                        break;
                    case 43: {
                        u1_2 input = (u1_2) second;
                        // When input.e is false, Enter inserts a newline and Tab inserts a tab.
                        // Otherwise Enter calls input.a.u with input.l, and Tab clears the flag in
                        // third.
                        if (!input.e) {
                            input.a(CollectionsKt.listOf(new d2.a_2("\n", 1)));
                            break;
                        }
                        input.a.u.invoke(new d2.m_2(input.l));
                        break;
                    }
                    case 44: {
                        u1_2 input = (u1_2) second;
                        if (!input.e) {
                            input.a(CollectionsKt.listOf(new d2.a_2("\t", 1)));
                            break;
                        }
                        ((BooleanRef) third).element = false;
                        break;
                    }
                    case 45: {
                        u1_2 input = (u1_2) second;
                        j2_2 history = input.h;
                        if (history != null) {
                            // The live value is pushed before popping, so an undo first records
                            // what is on screen and then steps back from that record.
                            history.a(d2.y_2.a(selection.h, selection.g, selection.f, 4));
                        }
                        j2_2 undoHistory = input.h;
                        if (undoHistory != null) {
                            d2.y_2 restored = null;
                            androidx.appcompat.widget.z_2 undoStack = undoHistory.b;
                            if (undoStack != null) {
                                androidx.appcompat.widget.z_2 newUndoStack = (androidx.appcompat.widget.z_2) undoStack.b;
                                if (newUndoStack != null) {
                                    undoHistory.b = newUndoStack;
                                    // d drops by the text length of the popped value, and redo at
                                    // 966 adds the same length back. For example, undoing a
                                    // 5-character value lowers d by 5, and redoing it raises d by
                                    // 5 again.
                                    undoHistory.d -= ((d2.y_2) undoStack.c).a.a.length();
                                    d2.y_2 undone = (d2.y_2) undoStack.c;
                                    androidx.appcompat.widget.z_2 redoStack = undoHistory.c;
                                    // Undo needs at least two entries. The top entry moves to the
                                    // redo stack and the one beneath it is restored. With a single
                                    // entry, restored stays null and input.k is not called, so the
                                    // oldest value is never popped.
                                    undoHistory.c = new androidx.appcompat.widget.z_2(2, redoStack, undone);
                                    restored = (d2.y_2) newUndoStack.c;
                                }
                            }
                            if (restored != null) {
                                input.k.invoke(restored);
                            }
                        }
                        break;
                    }
                    case 46: {
                        u1_2 input = (u1_2) second;
                        j2_2 history = input.h;
                        if (history != null) {
                            d2.y_2 restored = null;
                            androidx.appcompat.widget.z_2 redoStack = history.c;
                            // Redo does nothing when the redo stack is empty. The popped value is
                            // pushed back onto the undo stack, so a following undo can reverse it.
                            if (redoStack != null) {
                                history.c = (androidx.appcompat.widget.z_2) redoStack.b;
                                d2.y_2 redone = (d2.y_2) redoStack.c;
                                androidx.appcompat.widget.z_2 undoStack = history.b;
                                history.b = new androidx.appcompat.widget.z_2(2, undoStack, redone);
                                int position = history.d;
                                history.d = redone.a.a.length() + position;
                                restored = (d2.y_2) redoStack.c;
                            }
                            if (restored != null) {
                                input.k.invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 16: {
                v1.u_2 semantics = (v1.u_2) obj;
                String description = (String) first;
                v1.t_2 descriptionKey = v1.q_2.d;
                descriptionKey.a(semantics, description);
                e2_2 drawerState = (e2_2) second;
                // The content description is always set. The dismiss action is added only while
                // the drawer is Open.
                if ((f2_2) drawerState.a.e() == f2_2.Open) {
                    d0.v_2 dismissAction = new d0.v_2(1, drawerState, (CoroutineScope) third);
                    v1.t_2 dismissKey = v1.j_2.s;
                    v1.a_2 accessibilityAction = new v1.a_2(null, dismissAction);
                    ((v1.k_2) semantics).q(dismissKey, accessibilityAction);
                }
                return unit;
            }
            case 17:
                return transform((DisposableEffectScope) obj);
            case 18: {
                y0.d_2 target = (y0.d_2) obj;
                BooleanRef accepted = (BooleanRef) first;
                boolean previous = accepted.element;
                boolean accepts = target.G0((y0.a_2) second);
                y0.d_2 owner = (y0.d_2) third;
                // Targets that accept are recorded with the drag-and-drop manager, and 1013 tests
                // only recorded targets.
                if (accepts) {
                    ((q1_2) ga.a_2.G0(owner).getDragAndDropManager()).b.add(target);
                }
                // accepted collects an OR across all visited targets. TRUE keeps the traversal
                // going.
                accepted.element = previous | accepts;
                return Boolean.TRUE;
            }
            case 19: {
                r1_2 node = (r1_2) obj;
                if (node instanceof y0.c_2) {
                    y0.c_2 dropTarget = (y0.c_2) node;
                    boolean hit = false;
                    // Only a recorded target whose bounds contain the event point counts as a hit.
                    // The first hit is stored in first and ends the traversal.
                    if (((q1_2) ga.a_2.G0((y0.d_2) second).getDragAndDropManager()).b.contains(dropTarget)) {
                        y0.a_2 event = (y0.a_2) third;
                        if (vh.r_2.z(dropTarget, OffsetKt.Offset(event.a.getX(), event.a.getY()))) {
                            hit = true;
                        }
                    }
                    if (hit) {
                        ((ObjectRef) first).element = node;
                        return r1.q1_2.CancelTraversal;
                    }
                }
                return r1.q1_2.ContinueTraversal;
            }
            case 20: {
                Throwable cause = (Throwable) obj;
                ((Function1) first).invoke(cause);
                ke.r_2 holder = (ke.r_2) second;
                ((Channel) holder.c).close(cause);
                // After holder.c is closed with the cause, remaining elements are drained and each
                // is passed to third with that cause. A ChannelResult.Failed element ends the drain like null.
                while (true) {
                    Object element = ChannelDrainKt.tryReceiveOrNull((Channel) holder.c);
                    if (element instanceof ChannelResult.Failed) {
                        element = null;
                    }
                    if (element == null) {
                        break;
                    }
                    ((Function2) third).invoke(element, cause);
                }
                return unit;
            }
            // Kind 21 was androidx.navigation.Navigator.navigate's own entry-mapping lambda, which
            // R8 merged in here. It needs the navigator's protected state, and the library keeps
            // its own copy, so nothing here creates this kind.
            case 22:
                onSnapshot((x_2) obj);
                return unit;
            case 23:
                onSnapshot((x_2) obj);
                return unit;
            case 24: {
                Error error = (Error) obj;
                ((Function1) first).invoke(error);
                // first always sees the error. Manager state is set to third.a only for a non-null
                // error.
                if (error != null) {
                    ((QuestionManager) second).error.setValue(((ObjectRef) third).element);
                }
                return unit;
            }
            case 25: {
                // The user is handed to the view model before third is called.
                Log.d("FIREBASE_AUTH", "user stored in firebase");
                ((PairingViewModel) first).onUserStored((User) second);
                ((Function1) third).invoke(null);
                return unit;
            }
            case 26: {
                // The flag in third is raised before the callback runs.
                String text = (String) obj;
                ((MutableState) third).setValue(Boolean.TRUE);
                ((Function2) first).invoke(text, (AnsweredQuestion) second);
                return unit;
            }
            case 27: {
                Long timestamp = (Long) obj;
                ((MutableState) third).setValue(Boolean.FALSE);
                ProfileViewModel model = (ProfileViewModel) first;
                Context context = (Context) second;
                model.getClass();
                // A null timestamp only clears the flag. Otherwise TimestampDays is launched on
                // Dispatchers.getIO().
                if (timestamp != null) {
                    timestamp.longValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimestampDays(model, timestamp, context, null));
                }
                return unit;
            }
            case 28:
                onPermissionResult((Boolean) obj);
                return unit;
            default:
                onPermissionResult((Boolean) obj);
                return unit;
        }
    }
}
