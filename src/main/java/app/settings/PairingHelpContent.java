package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;

import app.graphics.n0_2;

import d0.j6_2;

import g1.e0;

import app.ui.settings.r1_2;

import i7.ColorPair;

import java.util.ArrayList;

import k0.j2_2;
import k0.n1_2;

import p1.k0_2;

import app.runner.w1_2;

import app.avatar.u_2;

import tf.PremiumComposables;

import app.ui.actions.ActionLambda;

import app.glance.util.GlanceUtils;

/**
 * Two-argument composable body drawing the pairing help column: title, message, send e-mail button
 * and close button.
 */
public final class PairingHelpContent extends sg.j_2 implements rg.e_2 {
    public final int $$changed$delegate;
    public final rg.a_2 $onDismiss;
    public final rg.a_2 $onSendEmail;
    public final float $verticalPadding;
    public final String $emailAddress;
    public final Context $context;

    public PairingHelpContent(float verticalPadding, rg.a_2 onDismiss, int contentFlags,
                      String emailAddress, Context context, rg.a_2 onSendEmail) {
        super(2);
        this.$verticalPadding = verticalPadding;
        this.$onDismiss = onDismiss;
        this.$$changed$delegate = contentFlags;
        this.$emailAddress = emailAddress;
        this.$context = context;
        this.$onSendEmail = onSendEmail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.k_2 composer = (k0.k_2) obj;
        k0.o_2 skippingComposer;
        // When the masked flags equal 2 and A() is true, everything below is skipped through O().
        if ((((Number) obj2).intValue() & 11) == 2 && (skippingComposer = (k0.o_2) composer).A()) {
            skippingComposer.O();
        } else {
            w0.j_2 modifierCompanion = w0.j_2.b;
            w0.m_2 columnModifier = b8.a_2.m1(modifierCompanion, 1.0f, 2);
            w0.d_2 horizontalAlignment = w1_2.Q;
            rg.a_2 onDismiss = this.$onDismiss;
            k0.o_2 composerImpl = (k0.o_2) composer;
            // Each group opened here is closed by one of the s() calls at the end, so keep their
            // counts matched.
            composerImpl.U(-483455358);
            k0_2 measurePolicy = u_2.a(t.j_2.c, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            n1_2 compositionLocals = composerImpl.o();
            r1.h_2.M.getClass();
            r1_2 nodeFactory = r1.g_2.b;
            s0.d_2 columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
            // The composer's applier must be a k0.d_2; otherwise T() is called, and the throw
            // stops composition if it returns.
            if (!(composerImpl.a instanceof k0.d_2)) {
                vh.r_2.T();
                throw null;
            }
            composerImpl.X();
            // O is true while inserting, so the node is created with the factory; otherwise the
            // existing one is reused via j0().
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            ye.u_2.c0(composerImpl, measurePolicy, r1.g_2.f);
            ye.u_2.c0(composerImpl, compositionLocals, r1.g_2.e);
            e0 keyHashSetter = r1.g_2.i;
            // The key hash is stored only on insertion or when the remembered value differs,
            // avoiding redundant writes.
            if (composerImpl.O || !yd.a_2.v(composerImpl.J(), Integer.valueOf(compoundKeyHash))) {
                kc.j_2.s(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
            }
            kc.j_2.t(0, columnContent, new j2_2(composerImpl), composerImpl, 2058660585, 1010573277);
            // 16 separates the major blocks; 8 is used below the buttons.
            float largeSpacing = 16;
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifierCompanion, largeSpacing), composerImpl);
            String title = PremiumComposables.stringResource(R.string.settings_pairing_help, composerImpl);
            c2.n_2 titleWeight = c2.n_2.q;
            long textColor = c1.s_2.b;
            j6_2.b(title, null, textColor, vf.k_2.q0(18), null, titleWeight, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130514);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifierCompanion, largeSpacing), composerImpl);
            String message = PremiumComposables.stringResource(R.string.settings_pairing_help_message, composerImpl);
            j6_2.b(message, androidx.compose.foundation.a_2.p(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 0.0f, this.$verticalPadding, 1), androidx.compose.foundation.a_2.n(composerImpl)), textColor, 0L, null, null, null, 0L, null, new i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130552);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, largeSpacing), composerImpl);
            w0.m_2 sendButtonModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 0.9f);
            long buttonContentColor = c1.s_2.e;
            String sendEmailLabel = PremiumComposables.stringResource(R.string.send_email, composerImpl);
            long sendButtonColor = ColorPair.accentColor;
            g1.e_2 email = b8.a_2.c;
            // The outlined e-mail icon is built on first use and cached.
            if (email == null) {
                // 24 by 24 viewport. The fill takes textColor at first build, and the cached icon
                // keeps that color on later calls.
                g1.d_2 builder = new g1.d_2("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = g1.k0_2.a;
                n0_2 fill = new n0_2(textColor);
                z5.g_2 path = new z5.g_2(6);
                path.s(22.0f, 6.0f);
                path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.q(4.0f, 4.0f);
                path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.A(12.0f);
                path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.p(16.0f);
                path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.q(22.0f, 6.0f);
                path.e();
                path.s(20.0f, 6.0f);
                path.r(-8.0f, 5.0f);
                path.r(-8.0f, -5.0f);
                path.p(16.0f);
                path.e();
                path.s(20.0f, 18.0f);
                path.q(4.0f, 18.0f);
                path.q(4.0f, 8.0f);
                path.r(8.0f, 5.0f);
                path.r(8.0f, -5.0f);
                path.A(10.0f);
                path.e();
                g1.d_2.c(builder, (ArrayList) path.b, fill);
                email = builder.d();
                b8.a_2.c = email;
            }
            // The send button wraps the email address, context and onSendEmail in ActionLambda
            // case 12.
            GlanceUtils.ActionButton(sendButtonModifier, email, null, sendButtonColor, sendEmailLabel, null, null, true, new ActionLambda(this.$emailAddress, this.$context, this.$onSendEmail, 12), buttonContentColor, 0.4f, false, false, false, null, null, null, composerImpl, 817889286, 6, 129124);
            float smallSpacing = 8;
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, smallSpacing), composerImpl);
            w0.m_2 closeButtonModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 0.9f);
            String closeLabel = PremiumComposables.stringResource(R.string.close, composerImpl);
            // Bits 7 to 9 of contentFlags move to bits 25 to 27 and merge with the constant bits,
            // which leave 24 to 27 free. For example, 0x180 gives 0x6000000, so the flags become
            // 0x36c00c06.
            GlanceUtils.ActionButton(closeButtonModifier, null, null, c1.s_2.c, closeLabel, null, null, true, onDismiss, buttonContentColor, 0.0f, false, false, false, null, null, null, composerImpl, (this.$$changed$delegate << 18) & 0xe000000 | 0x30c00c06, 6, 129126);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, smallSpacing), composerImpl);
            // These five ends close the groups and node opened above; their count and order must
            // match.
            composerImpl.s(false);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
        }
        // Returns the same result whether the body ran or was skipped.
        return fg.l_2.a;
    }
}
