package categoryscreen.compose;

import a0.CategoryCallback;

import app.jobs.CategoryComposables;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import fg.l_2;

import g1.e0;

import hf.Navigator;

import app.ui.settings.r1_2;

import k0.j1_2;
import k0.j2_2;
import k0.k3_2;
import k0.k_2;
import k0.n1_2;
import k0.o_2;

import p1.k0_2;

import app.runner.w1_2;

import app.avatar.n0_2;
import app.avatar.p_2;

import vh.r_2;

import w0.m_2;

import ye.u_2;

/**
 * Screen body: a full-size box holding a scrollable column of seven category cards, padded by the
 * scaffold's padding values.
 */
public final class CategoryScreenContent extends sg.j_2 implements rg.f_2 {
    public final CategoryScreenViewModel viewModel;
    public final k3_2 adultEnabled;
    public final k3_2 adultPartnerEnabled;
    public final k3_2 premiumUnlocked;
    public final Navigator navigator;
    public final k3_2 yourselfEnabled;
    public final k3_2 yourselfPartnerEnabled;
    public final k3_2 conflictEnabled;
    public final k3_2 conflictPartnerEnabled;
    public final k3_2 quizEnabled;
    public final k3_2 quizPartnerEnabled;
    public final k3_2 funEnabled;
    public final k3_2 funPartnerEnabled;

    public CategoryScreenContent(CategoryScreenViewModel categoryScreenViewModel, j1_2 adultEnabled, j1_2 adultPartnerEnabled, j1_2 premiumUnlocked, Navigator navigator, j1_2 yourselfEnabled, j1_2 yourselfPartnerEnabled, j1_2 conflictEnabled, j1_2 conflictPartnerEnabled, j1_2 quizEnabled, j1_2 quizPartnerEnabled, j1_2 funEnabled, j1_2 funPartnerEnabled) {
        super(3);
        this.viewModel = categoryScreenViewModel;
        this.adultEnabled = adultEnabled;
        this.adultPartnerEnabled = adultPartnerEnabled;
        this.premiumUnlocked = premiumUnlocked;
        this.navigator = navigator;
        this.yourselfEnabled = yourselfEnabled;
        this.yourselfPartnerEnabled = yourselfPartnerEnabled;
        this.conflictEnabled = conflictEnabled;
        this.conflictPartnerEnabled = conflictPartnerEnabled;
        this.quizEnabled = quizEnabled;
        this.quizPartnerEnabled = quizPartnerEnabled;
        this.funEnabled = funEnabled;
        this.funPartnerEnabled = funPartnerEnabled;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        n0_2 paddingValues = (n0_2) p0;
        k_2 composer = (k_2) p1;
        int intValue = ((Number) p2).intValue();
        yd.a_2.M(paddingValues, "paddingValues");
        // When the padding bits are unset, they are filled in from a comparison: 4 if the padding
        // changed, 2 if not.
        if ((intValue & 14) == 0) {
            intValue |= ((o_2) composer).g(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. Every other case draws the full layout.
        if ((intValue & 91) != 18 || !((o_2) composer).A()) {
            w0.j_2 modifierCompanion = w0.j_2.b;
            m_2 boxModifier = b8.a_2.A0(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(modifierCompanion, paddingValues)), i7.a_2.f, i7.a_2.e);
            o_2 composerImpl = (o_2) composer;

            // Outer box filling the screen with the background.
            composerImpl.U(733328855);
            k0_2 boxPolicy = p_2.c(w1_2.q, false, composerImpl);
            composerImpl.U(-1323940314);
            int boxHash = composerImpl.P;
            n1_2 boxLocals = composerImpl.o();
            r1_2 nodeFactory = r1.g_2.b;
            s0.d_2 boxContent = androidx.compose.ui.layout.a_2.k(boxModifier);
            // Computed once and reused for the column.
            boolean hasApplier = composerImpl.a instanceof k0.d_2;
            // Any other applier type ends here with an exception.
            if (!hasApplier) {
                r_2.T();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            e0 setMeasurePolicy = r1.g_2.f;
            u_2.c0(composerImpl, boxPolicy, setMeasurePolicy);
            e0 setLocals = r1.g_2.e;
            u_2.c0(composerImpl, boxLocals, setLocals);
            e0 setCompositeHash = r1.g_2.i;
            // The composite hash is written only on the first pass or when the stored value
            // differs from boxHash.
            if (composerImpl.O || !yd.a_2.v(composerImpl.J(), boxHash)) {
                kc.j_2.s(boxHash, composerImpl, boxHash, setCompositeHash);
            }
            kc.j_2.t(0, boxContent, new j2_2(composerImpl), composerImpl, 2058660585, -1915472565);

            // Scrollable column holding the category cards.
            m_2 columnModifier = androidx.compose.foundation.a_2.p(androidx.compose.foundation.layout.d_2.c, androidx.compose.foundation.a_2.n(composerImpl));
            composerImpl.U(-483455358);
            k0_2 columnPolicy = t.u_2.a(t.j_2.c, w1_2.K, composerImpl);
            composerImpl.U(-1323940314);
            int columnHash = composerImpl.P;
            n1_2 columnLocals = composerImpl.o();
            s0.d_2 columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
            if (!hasApplier) {
                r_2.T();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.j0();
            }
            // The column reuses the box's setters in the same order: measure policy, locals, then
            // hash.
            u_2.c0(composerImpl, columnPolicy, setMeasurePolicy);
            u_2.c0(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !yd.a_2.v(composerImpl.J(), columnHash)) {
                kc.j_2.s(columnHash, composerImpl, columnHash, setCompositeHash);
            }
            kc.j_2.t(0, columnContent, new j2_2(composerImpl), composerImpl, 2058660585, 866136513);

            // Every card gets three padding values of 16 and one of 0. The final spacer adds 16
            // after the last card.
            float f = 16;
            // General and special cards are passed true and no click handler, so they cannot be
            // toggled here.
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), tf.f_2.p1(R.string.category_general, composerImpl), tf.f_2.p1(R.string.category_general_desc, composerImpl), tf.f_2.p1(R.string.category_general_example, composerImpl), true, false, false, false, false, null, composerImpl, 24576, 992);
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), tf.f_2.p1(R.string.category_special, composerImpl), tf.f_2.p1(R.string.category_special_desc, composerImpl), tf.f_2.p1(R.string.category_special_example, composerImpl), true, false, false, false, false, null, composerImpl, 24576, 992);
            String adultTitle = tf.f_2.p1(R.string.category_adult, composerImpl);
            String adultDescription = tf.f_2.p1(R.string.category_adult_desc, composerImpl);
            String adultExample = tf.f_2.p1(R.string.category_adult_example, composerImpl);
            m_2 adultModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8);
            // The user's flag and the partner's flag are passed in that order. The card is locked
            // unless premium is unlocked.
            CategoryComposables.CategoryCard(adultModifier, adultTitle, adultDescription, adultExample, false, false, (Boolean) this.adultEnabled.getValue(), (Boolean) this.adultPartnerEnabled.getValue(), !(Boolean) this.premiumUnlocked.getValue(), new CategorySwitchHandler(this.viewModel, this.navigator, this.premiumUnlocked, 0), composerImpl, 0, 48);
            String yourselfTitle = tf.f_2.p1(R.string.category_yourself, composerImpl);
            String yourselfDescription = tf.f_2.p1(R.string.category_yourself_desc, composerImpl);
            String yourselfExample = tf.f_2.p1(R.string.category_yourself_example, composerImpl);
            // Cards that are never locked use CategoryCallback, with a different number for each
            // card: 1, 2 or 3.
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), yourselfTitle, yourselfDescription, yourselfExample, false, false, (Boolean) this.yourselfEnabled.getValue(), (Boolean) this.yourselfPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 1), composerImpl, 0, 304);
            String conflictTitle = tf.f_2.p1(R.string.category_conflict, composerImpl);
            String conflictDescription = tf.f_2.p1(R.string.category_conflict_desc, composerImpl);
            String conflictExample = tf.f_2.p1(R.string.category_conflict_example, composerImpl);
            // Conflict follows the adult rule: locked without premium, with handler variant 1.
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), conflictTitle, conflictDescription, conflictExample, false, false, (Boolean) this.conflictEnabled.getValue(), (Boolean) this.conflictPartnerEnabled.getValue(), !(Boolean) this.premiumUnlocked.getValue(), new CategorySwitchHandler(this.viewModel, this.navigator, this.premiumUnlocked, 1), composerImpl, 0, 48);
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), tf.f_2.p1(R.string.category_quiz, composerImpl), tf.f_2.p1(R.string.category_quiz_desc, composerImpl), tf.f_2.p1(R.string.category_quiz_example, composerImpl), false, false, (Boolean) this.quizEnabled.getValue(), (Boolean) this.quizPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 2), composerImpl, 0, 304);
            CategoryComposables.CategoryCard(androidx.compose.foundation.layout.a_2.t(modifierCompanion, f, f, f, 0.0F, 8), tf.f_2.p1(R.string.category_fun, composerImpl), tf.f_2.p1(R.string.category_fun_desc, composerImpl), tf.f_2.p1(R.string.category_fun_example, composerImpl), false, false, (Boolean) this.funEnabled.getValue(), (Boolean) this.funPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 3), composerImpl, 0, 304);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(modifierCompanion, f), composerImpl);

            // Close the column and box groups.
            composerImpl.s(false);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
            kc.j_2.x(composerImpl, false, false, true, false);
            composerImpl.s(false);
        } else {
            ((o_2) composer).O();
        }
        return l_2.a;
    }
}
