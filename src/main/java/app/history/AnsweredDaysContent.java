package app.history;

import android.content.Context;

import d0.j6_2;

import g1.e0;

import app.ui.settings.b1_2;
import app.ui.settings.r1_2;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.List;
import java.util.Map;

import k0.c1_2;
import k0.j2_2;
import k0.n1_2;

import app.model.AnsweredQuestion;
import app.model.Reaction;

import p1.k0_2;

import app.runner.w1_2;

import app.util2.ScreenHelpers;

import app.avatar.t0_2;

import tf.d0_2;

import theme.ColorPair;

/**
 * Draws one day of history in this order: a 16 spacer, then each question in its own box with its
 * card and at most one top-end control, then the formatted day label. The label is emitted after
 * the questions.
 */
public final class AnsweredDaysContent extends sg.j_2 implements rg.g_2 {
    public final List $answeredDays;
    public final Context $context;
    public final DateTimeFormatter $dateTimeFormatter;
    public final boolean $isPremium;
    public final boolean $nowInstant;
    public final rg.e_2 $onReaction;
    public final Map $reactions;
    public final int $$changed;
    public final rg.e_2 $super_QuestionScreen;
    public final i1.a_2 $this_AnimatedVisibility;
    public final rg.a_2 $clickAction;
    public final rg.a_2 $fallbackAction;

    /**
     * Fields do not follow parameter names. Question is stored in $onReaction, onReaction in
     * $super_QuestionScreen, and haptic in $this_AnimatedVisibility. Callers must pass arguments
     * in this order.
     */
    public AnsweredDaysContent(List list, DateTimeFormatter dateTimeFormatter, boolean z, boolean z2, rg.e_2 Question, int i, Map map, i1.a_2 haptic, rg.a_2 action, rg.a_2 action2, rg.e_2 onReaction, Context context) {
        super(4);
        this.$answeredDays = list;
        this.$dateTimeFormatter = dateTimeFormatter;
        this.$isPremium = z;
        this.$nowInstant = z2;
        this.$onReaction = Question;
        this.$$changed = i;
        this.$reactions = map;
        this.$this_AnimatedVisibility = haptic;
        this.$clickAction = action;
        this.$fallbackAction = action2;
        this.$super_QuestionScreen = onReaction;
        this.$context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        k0.k_2 composer = (k0.k_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller leaves bits 14 clear, they become 4 or 2 depending on g(itemScope).
        if ((changed & 14) == 0) {
            i = (((k0.o_2) composer).g(itemScope) ? 4 : 2) | changed;
        }
        else {
            i = changed;
        }

        // In the same way, bits 112 become 32 or 16 depending on e(index) when the caller leaves
        // them clear.
        if ((changed & 112) == 0) {
            i = (((k0.o_2) composer).e(index) ? 32 : 16) | i;
        }

        // Mask 731 must yield exactly 146, which needs bit 128 from the caller. For example,
        // changed 128 with g and e both false gives 128|2|16 = 146, so only O() runs when A() is
        // true.
        if ((i & 731) == 146 && ((k0.o_2) composer).A()) {
            ((k0.o_2) composer).O();
            return fg.l_2.a;
        }

        // The entry key is the day to format and the value is its questions. An index past the
        // list end throws.
        Map.Entry answeredDay = (Map.Entry) this.$answeredDays.get(index);
        w0.j_2 modifierCompanion = w0.j_2.b;
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, 16), composer);
        Iterable questions = (Iterable) answeredDay.getValue();
        for (AnsweredQuestion question : (List<AnsweredQuestion>) gg.q_2.g1(new r1.l_2(10), questions)) {
            // Each question gets a 24 spacer above its box.
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, 24), composer);
            k0.o_2 composerImpl = (k0.o_2) composer;
            composerImpl.U(733328855);
            w0.f_2 topStart = w1_2.q;
            k0_2 boxPolicy = t.p_2.c(topStart, false, composerImpl);
            composerImpl.U(-1323940314);
            int boxHash = composerImpl.P;
            n1_2 boxLocals = composerImpl.o();
            r1.h_2.M.getClass();
            r1_2 nodeFactory = r1.g_2.b;
            s0.d_2 boxContent = androidx.compose.ui.layout.a_2.k(modifierCompanion);
            // This check is made once per question and reused for the row and nested boxes below,
            // which throw the same way when it fails.
            boolean validApplier = composerImpl.a instanceof k0.d_2;
            if (!validApplier) {
                vh.r_2.T();
                throw null;
            }

            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            }
            else {
                composerImpl.j0();
            }

            e0 setMeasurePolicy = r1.g_2.f;
            ye.u_2.c0(composerImpl, boxPolicy, setMeasurePolicy);
            e0 setLocals = r1.g_2.e;
            ye.u_2.c0(composerImpl, boxLocals, setLocals);
            e0 setHash = r1.g_2.i;
            if (composerImpl.O || !yd.a_2.v(composerImpl.J(), boxHash)) {
                kc.j_2.s(boxHash, composerImpl, boxHash, setHash);
            }

            com.applovin.impl.mediation.ads.e_2.o(0, boxContent, new j2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composerImpl.U(-1978869542);
            boolean isPremium = this.$isPremium;
            boolean nowInstant = this.$nowInstant;
            // The reaction callback is rebuilt only when $onReaction reports a change or nothing
            // is stored yet, so the card otherwise receives the same instance.
            composerImpl.U(1157296644);
            rg.e_2 onReaction = this.$onReaction;
            boolean reactionChanged = composerImpl.g(onReaction);
            Object reactionCallback = composerImpl.J();
            mb.e_2 empty = gd.h_2.o;
            if (reactionChanged || reactionCallback == empty) {
                reactionCallback = new b1_2(onReaction, 4);
                composerImpl.g0(reactionCallback);
            }

            composerImpl.s(false);
            int flags = this.$$changed;
            // The flags always carry 1572920, plus flags>>3 masked by 896 and flags<<3 masked by
            // 7168. For example, flags 0 gives 1572920 and flags 512 gives 1577016.
            ScreenHelpers.HistoryAnswerCard(question, false, isPremium, nowInstant, false, (rg.e_2) reactionCallback, NoOpStringHandler.INSTANCE, composerImpl, flags >> 3 & 896 | 1572920 | flags << 3 & 7168, 16);
            // Top-end controls appear only when the "android_reactions_enabled" check passes.
            // Otherwise only the card is drawn.
            if (d0_2.b0().a("android_reactions_enabled")) {
                // A question with no entry in $reactions gets a null reaction and falls through to
                // the later branches.
                List reactionList = (List) this.$reactions.get(question.id);
                Reaction reaction;
                if (reactionList != null) {
                    reaction = (Reaction) gg.q_2.R0(reactionList);
                }
                else {
                    reaction = null;
                }

                w0.f_2 topEnd = w1_2.C;
                i1.a_2 haptic = this.$this_AnimatedVisibility;
                boolean canEdit = this.$nowInstant;
                Instant expiresAt = question.expiresAt;
                boolean locked = question.locked;
                boolean answered = question.answered;
                // Branch order matters. This toggle wins over an existing reaction when the
                // question is locked, answered and not editable, and has a non-null expiresAt for
                // which E0 is false.
                if (locked && !canEdit && answered && (expiresAt != null && !tf.f_2.E0(expiresAt))) {
                    composerImpl.U(-331974577);
                    ScreenHelpers.ShowOldAnswersToggle(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.m(boxScope.a(modifierCompanion, topEnd), 8, 10), z.g_2.a), new ClickOrFallbackAction(haptic, this.$isPremium, this.$clickAction, this.$fallbackAction)), ColorPair.toggleBackground), 4), composerImpl, 0, 0);
                    composerImpl.s(false);
                }
                else if (reaction != null) {
                    // The reaction chip is drawn only when the toggle branch did not apply and a
                    // reaction exists.
                    composerImpl.U(-331973441);
                    w0.m_2 rowModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifierCompanion, topEnd), 8, 0.0F, 2);
                    composerImpl.U(693286680);
                    k0_2 rowPolicy = t0_2.a(t.j_2.a, w1_2.H, composerImpl);
                    composerImpl.U(-1323940314);
                    int rowHash = composerImpl.P;
                    n1_2 rowLocals = composerImpl.o();
                    s0.d_2 rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
                    if (!validApplier) {
                        vh.r_2.T();
                        throw null;
                    }

                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory);
                    }
                    else {
                        composerImpl.j0();
                    }

                    ye.u_2.c0(composerImpl, rowPolicy, setMeasurePolicy);
                    ye.u_2.c0(composerImpl, rowLocals, setLocals);
                    if (composerImpl.O || !yd.a_2.v(composerImpl.J(), rowHash)) {
                        kc.j_2.s(rowHash, composerImpl, rowHash, setHash);
                    }

                    kc.j_2.t(0, rowContent, new j2_2(composerImpl), composerImpl, 2058660585, 856339642);
                    composerImpl.U(-408008057);
                    if (!answered && !answered) {
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 0.2F), composerImpl);
                    }

                    composerImpl.s(false);
                    // The chip box takes a width fraction of 0.65 when answered and 0.8 otherwise.
                    w0.m_2 chipModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, answered ? 0.65F : 0.8F);
                    k0_2 chipPolicy = rd.z_2.d(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
                    int chipHash = composerImpl.P;
                    n1_2 chipLocals = composerImpl.o();
                    s0.d_2 chipContent = androidx.compose.ui.layout.a_2.k(chipModifier);
                    if (!validApplier) {
                        vh.r_2.T();
                        throw null;
                    }

                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory);
                    }
                    else {
                        composerImpl.j0();
                    }

                    ye.u_2.c0(composerImpl, chipPolicy, setMeasurePolicy);
                    ye.u_2.c0(composerImpl, chipLocals, setLocals);
                    if (composerImpl.O || !yd.a_2.v(composerImpl.J(), chipHash)) {
                        kc.j_2.s(chipHash, composerImpl, chipHash, setHash);
                    }

                    kc.j_2.t(0, chipContent, new j2_2(composerImpl), composerImpl, 2058660585, -1225064640);
                    SingleChildMeasurePolicy singleChildPolicy = SingleChildMeasurePolicy.INSTANCE;
                    composerImpl.U(-1323940314);
                    int layoutHash = composerImpl.P;
                    n1_2 layoutLocals = composerImpl.o();
                    s0.d_2 layoutContent = androidx.compose.ui.layout.a_2.k(modifierCompanion);
                    if (!validApplier) {
                        vh.r_2.T();
                        throw null;
                    }

                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory);
                    }
                    else {
                        composerImpl.j0();
                    }

                    ye.u_2.c0(composerImpl, singleChildPolicy, setMeasurePolicy);
                    ye.u_2.c0(composerImpl, layoutLocals, setLocals);
                    if (composerImpl.O || !yd.a_2.v(composerImpl.J(), layoutHash)) {
                        kc.j_2.s(layoutHash, composerImpl, layoutHash, setHash);
                    }

                    kc.j_2.t(0, layoutContent, new j2_2(composerImpl), composerImpl, 2058660585, 710734263);
                    // The chip background is the highlight color when answered and the muted color
                    // otherwise.
                    ScreenHelpers.ReactionChip(0, 0, composerImpl, androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.i(androidx.compose.ui.draw.a_2.b(modifierCompanion, z.g_2.a), answered ? ColorPair.highlight : ColorPair.muted), 4), reaction.content);
                    composerImpl.s(false);
                    composerImpl.s(false);
                    composerImpl.s(true);
                    composerImpl.s(false);
                    composerImpl.s(false);
                    kc.j_2.x(composerImpl, false, true, false, false);
                    kc.j_2.x(composerImpl, false, false, true, false);
                    composerImpl.s(false);
                    composerImpl.s(false);
                }
                else if (answered && (!locked || canEdit)) {
                    // Reached only for answered questions that are unlocked or editable. Both
                    // picker and selected start false and are kept in this question's slots.
                    Object pickerState = kc.j_2.h(composerImpl, -331970956, -492369756);
                    if (pickerState == empty) {
                        pickerState = ye.u_2.U(Boolean.FALSE);
                        composerImpl.g0(pickerState);
                    }

                    composerImpl.s(false);
                    c1_2 picker = (c1_2) pickerState;
                    composerImpl.U(-492369756);
                    Object selectedState = composerImpl.J();
                    if (selectedState == empty) {
                        selectedState = ye.u_2.U(Boolean.FALSE);
                        composerImpl.g0(selectedState);
                    }

                    composerImpl.s(false);
                    c1_2 selected = (c1_2) selectedState;
                    Boolean selectedValue = ((Boolean) selected.getValue()).booleanValue();
                    composerImpl.U(1157296644);
                    // The effect is rebuilt only when the selected state object changes.
                    // selectedValue is passed to m beside it.
                    boolean selectedChanged = composerImpl.g(selected);
                    Object effect = composerImpl.J();
                    if (selectedChanged || effect == empty) {
                        effect = new ReactionEffect(selected, null);
                        composerImpl.g0(effect);
                    }

                    composerImpl.s(false);
                    yd.a_2.m(selectedValue, (rg.e_2) effect, composerImpl);
                    composerImpl.U(-331970226);
                    // The react button is shown only when the question is unlocked, or when it is
                    // editable and has a non-null expiresAt for which E0 is false.
                    if (locked && (!(expiresAt != null && !tf.f_2.E0(expiresAt)) || !canEdit)) {
                        if (expiresAt != null) {
                            tf.f_2.E0(expiresAt);
                        }
                    }
                    else {
                        // A tap runs ToggleStateAction in mode 0, which flips picker. The button
                        // shows the current value of selected.
                        ScreenHelpers.ReactButton(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.m(boxScope.a(modifierCompanion, topEnd), 8, 10), z.g_2.a), new ToggleStateAction(haptic, picker, 0)), ColorPair.reactBackground), 4), (Boolean) selected.getValue(), composerImpl, 0, 0);
                    }

                    composerImpl.s(false);
                    // The sheet exists only while picker is true. Its dismiss handler is rebuilt
                    // only when picker changes, and the content receives both selected and picker.
                    if ((Boolean) picker.getValue()) {
                        composerImpl.U(1157296644);
                        boolean pickerChanged = composerImpl.g(picker);
                        Object dismiss = composerImpl.J();
                        if (pickerChanged || dismiss == empty) {
                            dismiss = new a0.l_2(picker, 8);
                            composerImpl.g0(dismiss);
                        }

                        composerImpl.s(false);
                        ReactionSheetContent sheetContent = new ReactionSheetContent(question, this.$isPremium, this.$nowInstant, this.$$changed, this.$super_QuestionScreen, this.$context, selected, picker);
                        d0_2.f((rg.a_2) dismiss, null, ye.u_2.A(composerImpl, 1057214119, sheetContent), composerImpl, 384, 2);
                    }

                    composerImpl.s(false);
                }
                else {
                    // Nothing is drawn in the corner for this question.
                    composerImpl.U(-331966676);
                    composerImpl.s(false);
                }
            }

            kc.j_2.x(composerImpl, false, false, true, false);
            composerImpl.s(false);
        }

        // The key must be a TemporalAccessor whose fields the formatter supports, or format throws
        // DateTimeException.
        String formatted = this.$dateTimeFormatter.format((TemporalAccessor) answeredDay.getKey());
        long textColor = c1.s_2.f;
        c2.n_2 fontWeight = c2.n_2.o;
        w0.m_2 textModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.f(modifierCompanion), 0.0F, 4, 1);
        yd.a_2.L(formatted, "format(answeredDay.key)");
        j6_2.b(formatted, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130520);
        return fg.l_2.a;
    }
}
