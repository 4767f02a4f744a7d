package at.talrerix.zalvelin.ui.generalcomposables;

import at.talrerix.zalvelin.R;

import app.auth.AuthComposables;
import app.common.ComposeCommon;
import app.glance.util.GlanceUtils;
import app.jobs.CategoryComposables;
import app.premium.PremiumComposables;
import app.theme.ColorPair;

import d0.j6_2;

import fg.Unit;

import g1.e0;

import app.ui.settings.r1_2;

import k0.Composer;
import k0.ComposerImpl;
import k0.n1_2;

import p1.MeasurePolicy;

import app.runner.w1_2;

import yd.Intrinsics;

/**
 * Two-argument function object whose kind picks the card: 0 and 1 draw a gradient card with
 * header, body, a footnote showing streakText and a button wired to onClick; any other kind hands
 * streakText and onClick to GlanceUtils.ReminderCard.
 */
public final class StreakInfoComposable extends sg.j_2 implements rg.e_2 {

    public final int kind;
    public final String streakText;
    public final rg.a_2 onClick;
    public final int changedBits;

    public StreakInfoComposable(String streakText, rg.a_2 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.streakText = streakText;
        this.onClick = onClick;
        this.changedBits = changedBits;
        super(2);
    }

    /**
     * The flags parameter is used only by the early-return check in kinds 0 and 1; the default
     * branch ignores it and forwards the stored changedBits instead.
     */
    public final void renderContent(Composer composer, int flags) {
        w0.d_2 alignment = w1_2.Q;
        Integer zero = 0;
        w0.j_2 companion = w0.j_2.b;
        int kindLocal = this.kind;
        int changed = this.changedBits;
        String streak = this.streakText;
        switch (kindLocal) {
            case 0:
                {
                    // The mask 11 keeps bit values 1, 2 and 8, so flags 2 or 6 can reach the early
                    // return and flags 3 or 10 never do. When it returns here nothing below runs,
                    // so no group calls are left half-open.
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    // Clip radius 12, then the two-color gradient at 270 degrees, then the 16
                    // padding. Padding comes last, so the gradient also covers the inset area and
                    // the content sits 16 inside the colored edge.
                    w0.m_2 drawn = androidx.compose.ui.draw.a_2.b(companion, z.g_2.a(12));
                    c1.s_2[] gradientColors = new c1.s_2[2];
                    long startColor = ColorPair.gradientStart;
                    gradientColors[0] = new c1.s_2(startColor);
                    long endColor = ColorPair.gradientEnd;
                    gradientColors[1] = new c1.s_2(endColor);
                    w0.m_2 gradient = GlanceUtils.drawShadow(drawn, GlanceUtils.listOfAll(gradientColors), 270.0F);
                    float padding = 16;
                    w0.m_2 padded = androidx.compose.foundation.layout.a_2.p(gradient, padding);
                    rg.a_2 callback = this.onClick;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // From here to the final s(false), the calls form a fixed sequence that both
                    // card kinds repeat in the same order. Adding, removing or reordering a call
                    // in one place breaks the pairing with the closing calls.
                    composerImpl.U(-483455358);
                    MeasurePolicy policy = t.u_2.a(t.j_2.c, alignment, composerImpl);
                    composerImpl.U(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    n1_2 context = composerImpl.o();
                    r1.h_2.M.getClass();
                    r1_2 applier = r1.g_2.b;
                    s0.d_2 node = androidx.compose.ui.layout.a_2.k(padded);
                    // The throw null means execution never continues past this point with an
                    // unexpected type, whatever the helper before it does.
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
                    // The key hash is written on the first path, or when the stored value differs
                    // from compositeKeyHash. An unchanged hash is left as it is.
                    if (composerImpl.O || !Intrinsics.v(composerImpl.J(), compositeKeyHash)) {
                        ComposeCommon.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, key);
                    }
                    ComposeCommon.invokeMaterializer(composerImpl, node, composerImpl, zero, 2058660585);
                    composerImpl.U(-1313004813);
                    // Spacer heights reuse the two sizes: 8 above the header, 16 between header
                    // and body, 8 before the footnote, 16 before the button.
                    float spacing = 8;
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, spacing), composerImpl);
                    String header = PremiumComposables.p1(R.string.today_timing_info_header, composerImpl);
                    long textColor;
                    // The chained assignment gives header and body the same color; only the
                    // footnote uses ColorPair.footnoteColor.
                    long headerColor = textColor = c1.s_2.f;
                    c2.n_2 headerWeight = c2.n_2.q;
                    // The last integer must match which optional arguments are supplied. The
                    // header passes size (position 3) and weight (position 5), so its 130514 is 40
                    // below the body's 130554 (8 + 32). The footnote passes weight only, so its
                    // 130522 is 32 below.
                    j6_2.b(header, null, headerColor, AuthComposables.q0(20), null, headerWeight, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    j6_2.b(PremiumComposables.p1(R.string.today_timing_info_body, composerImpl), null, textColor, 0L, null, null, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, spacing), composerImpl);
                    // streakText fills the footnote's format placeholder. Both card kinds use the
                    // same footnote string, so changing that resource affects both.
                    j6_2.b(PremiumComposables.q1(R.string.profile_streak_info_footnote, new Object[]{streak}, composerImpl), null, ColorPair.footnoteColor, 0L, null, c2.n_2.f, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130522);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    // changed & 14 keeps the bit values 2, 4 and 8 that describe onClick, then ORs
                    // in 805306368 (0x30000000) for the other arguments.
                    CategoryComposables.PrimaryButton(callback, null, false, null, null, QuestionComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    ComposeCommon.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.s(false);
                    return;
                }
            // Same sequence as kind 0; only the gradient colors, header/body strings, button
            // content and group key differ. A structural change must be made in both branches.
            case 1:
                {
                    if ((flags & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.A()) {
                            composerImpl.O();
                            return;
                        }
                    }
                    w0.m_2 drawn = androidx.compose.ui.draw.a_2.b(companion, z.g_2.a(12));
                    c1.s_2[] gradientColors = new c1.s_2[2];
                    long startColor = ColorPair.streakGradientStart;
                    gradientColors[0] = new c1.s_2(startColor);
                    long endColor = ColorPair.streakGradientEnd;
                    gradientColors[1] = new c1.s_2(endColor);
                    w0.m_2 gradient = GlanceUtils.drawShadow(drawn, GlanceUtils.listOfAll(gradientColors), 270.0F);
                    float padding = 16;
                    w0.m_2 padded = androidx.compose.foundation.layout.a_2.p(gradient, padding);
                    rg.a_2 callback = this.onClick;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-483455358);
                    MeasurePolicy policy = t.u_2.a(t.j_2.c, alignment, composerImpl);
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
                    ComposeCommon.invokeMaterializer(composerImpl, node, composerImpl, zero, 2058660585);
                    composerImpl.U(-314713907);
                    float spacing = 8;
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, spacing), composerImpl);
                    String header = PremiumComposables.p1(R.string.profile_streak_info_header, composerImpl);
                    long textColor;
                    long headerColor = textColor = c1.s_2.f;
                    c2.n_2 headerWeight = c2.n_2.q;
                    j6_2.b(header, null, headerColor, AuthComposables.q0(20), null, headerWeight, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    j6_2.b(PremiumComposables.p1(R.string.profile_streak_info_body, composerImpl), null, textColor, 0L, null, null, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, spacing), composerImpl);
                    j6_2.b(PremiumComposables.q1(R.string.profile_streak_info_footnote, new Object[]{streak}, composerImpl), null, ColorPair.footnoteColor, 0L, null, c2.n_2.f, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130522);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(companion, padding), composerImpl);
                    CategoryComposables.PrimaryButton(callback, null, false, null, null, ProfileComposables.composable, composerImpl, (changed & 14) | 805306368, 510);
                    ComposeCommon.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.s(false);
                    return;
                }
            default:
                {
                    // Bit value 1 is set on changedBits before mixing and forwarding, as in every
                    // forwarding branch of these classes.
                    int updatedFlags = GlanceUtils.mixBits(changed | 1);
                    GlanceUtils.ReminderCard(streak, this.onClick, composer, updatedFlags);
                    return;
                }
        }
    }

    /**
     * Every kind takes the same path. flags must be a Number and composer a Composer, or the casts
     * throw ClassCastException. The result is always Unit.a.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.a;
        switch (this.kind) {
            case 0:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            case 1:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
            default:
                renderContent((Composer) composer, ((Number) flags).intValue());
                return unitValue;
        }
    }
}
