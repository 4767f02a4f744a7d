package at.talrerix.zalvelin.ui.generalcomposables;

import at.talrerix.zalvelin.R;

import app.auth.AuthComposables;
import app.common.ComposeCommon;
import app.coroutine.CoroutineUtilsKt;
import app.footer.FooterComposables;
import app.glance.util.GlanceUtils;
import app.helpers.ComposeHelpers;
import app.jobs.CategoryComposables;
import app.premium.PremiumComposables;
import app.reminder.ReminderLambdas;
import app.settings.SettingsComposables;
import app.theme.ColorPair;

import d0.j6_2;
import d0.u2_2;

import fg.Unit;

import g1.e0;

import app.ui.settings.r1_2;

import k0.Composer;
import k0.ComposerImpl;
import k0.j2_2;
import k0.n1_2;

import l7.LottieComposition;

import p1.MeasurePolicy;

import app.runner.f1_2;
import app.runner.w1_2;

import yd.Intrinsics;

/**
 * Function object whose kind selects one of ten screens. Kinds 0, 2, 3, 5, 7 and the default hand
 * onDone straight to another composable. Kind 1 draws the premium-success card. Kinds 4, 6 and 8
 * wrap onDone before passing it to u2_2.a.
 */
public final class GeneralContentComposable extends sg.j_2 implements rg.e_2 {

    public final int kind;
    public final rg.a_2 onDone;
    public final int changedBits;

    public GeneralContentComposable(rg.a_2 onDone, int changedBits, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.changedBits = changedBits;
        super(2);
    }

    public final void render(Composer composer, int flags) {
        // Marker for an empty remembered slot; it is compared by identity, so it must be this
        // exact instance.
        mb.e_2 empty = gd.h_2.o;
        int kindLocal = this.kind;
        int changed = this.changedBits;
        rg.a_2 callback = this.onDone;
        switch (kindLocal) {
            case 0:
                // Forwarding branches never use the flags parameter; only changedBits with bit
                // value 1 set goes on.
                CoroutineUtilsKt.CallbackScreen(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
            case 1:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    // The composition and its progress are obtained before the early work of the
                    // layout, in the same order on every pass. Integer.MAX_VALUE is passed as the
                    // iteration argument.
                    p7.m_2 lottie = ia.g_2.A(new p7.n_2(R.raw.flying_hearts_purp), composer, 0);
                    p7.b_2 progress = AuthComposables.r((LottieComposition) lottie.getValue(), Integer.MAX_VALUE, composer, 222);
                    w0.d_2 alignment = w1_2.Q;
                    // Unlike the streak cards, which use t.j_2.c, this column uses t.j_2.e for its
                    // vertical arrangement.
                    t.c_2 verticalAlignment = t.j_2.e;
                    w0.j_2 companion = w0.j_2.b;
                    w0.m_2 drawn = androidx.compose.ui.draw.a_2.b(companion, z.g_2.a(12));
                    c1.s_2[] gradientColors = new c1.s_2[2];
                    long startColor = ColorPair.gradientStart;
                    gradientColors[0] = new c1.s_2(startColor);
                    long endColor = ColorPair.gradientEnd;
                    gradientColors[1] = new c1.s_2(endColor);
                    w0.m_2 gradient = GlanceUtils.drawShadow(drawn, GlanceUtils.listOfAll(gradientColors), 270.0F);
                    float padding = 16;
                    w0.m_2 padded = androidx.compose.foundation.layout.a_2.p(gradient, padding);
                    rg.a_2 callback2 = this.onDone;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-483455358);
                    MeasurePolicy policy = t.u_2.a(verticalAlignment, alignment, composerImpl);
                    composerImpl.U(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    n1_2 context = composerImpl.o();
                    r1.h_2.M.getClass();
                    r1_2 applier = r1.g_2.b;
                    s0.d_2 node = androidx.compose.ui.layout.a_2.k(padded);
                    if (!(composerImpl.a instanceof k0.d_2)) {
                        vh.r_2.T();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.n(applier);
                    } else {
                        composerImpl.j0();
                    }
                    ye.u_2.c0(composerImpl, policy, r1.g_2.f);
                    ye.u_2.c0(composerImpl, context, r1.g_2.e);
                    e0 key = r1.g_2.i;
                    if (composerImpl.O || !Intrinsics.v(composerImpl.J(), compositeKeyHash)) {
                        ComposeCommon.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, key);
                    }
                    // This card opens its content through invokeMaterializerWithGroups with an
                    // extra key (384062349). The streak cards use invokeMaterializer instead, so
                    // the two paths are not interchangeable.
                    ComposeCommon.invokeMaterializerWithGroups(0, node, new j2_2(composerImpl), composerImpl, 2058660585, 384062349);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    LottieComposition value = (LottieComposition) lottie.getValue();
                    // The progress lambda is rebuilt only when progress differs from the stored
                    // one or nothing is stored yet. Otherwise the same instance is reused across
                    // passes.
                    composerImpl.U(1157296644);
                    boolean progressChanged = composerImpl.g(progress);
                    Object remembered = composerImpl.J();
                    if (progressChanged || remembered == empty) {
                        remembered = new AnimationProgressLambda(progress, 0);
                        composerImpl.g0(remembered);
                    }
                    composerImpl.s(false);
                    // Animation size is fixed at 140. The f(...) wrapper is applied on top of that
                    // size.
                    PremiumComposables.h(value, (rg.a_2) remembered, androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.n(companion, 140)), false, false, false, 0, false, null, null, false, composerImpl, 392, 0, 4088);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    long textColor;
                    // The header passes no text-align argument, so its mask 131026 is 512 above
                    // the subheader's 130514: bit 9 marks position 9 as defaulted. Adding an
                    // alignment here means clearing that bit.
                    j6_2.b(PremiumComposables.p1(R.string.premium_succ_header, composerImpl), null, textColor = c1.s_2.f, AuthComposables.q0(20), null, c2.n_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, 8), composerImpl);
                    // Subheader: size 16 with weight c2.n_2.p, while the header uses 20 with
                    // c2.n_2.q. The color is shared through textColor.
                    j6_2.b(PremiumComposables.p1(R.string.premium_succ_subheader, composerImpl), null, textColor, AuthComposables.q0(16), null, c2.n_2.p, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    CategoryComposables.PrimaryButton(callback2, null, false, null, null, PremiumSuccessComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    ComposeCommon.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.s(false);
                    return;
                }
            case 2:
                CategoryComposables.ActionContent(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
            case 3:
                ComposeHelpers.CallbackView(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
            case 4:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    // Kinds 4, 6 and 8 differ only in the second f1_2 argument (13, 18, 26) and
                    // the content lambda. The wrapper is rebuilt only when callback changes or the
                    // slot is empty.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1157296644);
                    boolean callbackChanged = composerImpl.g(callback);
                    Object remembered = composerImpl.J();
                    if (callbackChanged || remembered == empty) {
                        remembered = new f1_2(callback, 13);
                        composerImpl.g0(remembered);
                    }
                    composerImpl.s(false);
                    // The masks 24576 and 14 pair with passing only the wrapper and the content
                    // lambda. The same values are used in kinds 6 and 8.
                    u2_2.a((rg.a_2) remembered, null, false, null, FooterComposables.FooterComposable, composerImpl, 24576, 14);
                    return;
                }
            case 5:
                CategoryComposables.ActionPanel(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
            case 6:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1157296644);
                    boolean callbackChanged = composerImpl.g(callback);
                    Object remembered = composerImpl.J();
                    if (callbackChanged || remembered == empty) {
                        remembered = new f1_2(callback, 18);
                        composerImpl.g0(remembered);
                    }
                    composerImpl.s(false);
                    u2_2.a((rg.a_2) remembered, null, false, null, ReminderLambdas.reminderLambda, composerImpl, 24576, 14);
                    return;
                }
            case 7:
                AuthComposables.ActionDialog(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
            case 8:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1157296644);
                    boolean callbackChanged = composerImpl.g(callback);
                    Object remembered = composerImpl.J();
                    if (callbackChanged || remembered == empty) {
                        remembered = new f1_2(callback, 26);
                        composerImpl.g0(remembered);
                    }
                    composerImpl.s(false);
                    u2_2.a((rg.a_2) remembered, null, false, null, SettingsComposables.settingsLambda, composerImpl, 24576, 14);
                    return;
                }
            default:
                PremiumComposables.ActionSheet(callback, composer, GlanceUtils.mixBits(changed | 1));
                return;
        }
    }

    /**
     * All ten kinds take the same call. Casts of composer and flags throw ClassCastException on
     * wrong types, and the result is always Unit.a.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.a;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 1:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 2:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 3:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 4:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 5:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 6:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 7:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 8:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
