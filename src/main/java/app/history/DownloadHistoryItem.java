package app.history;

import a0.h0_2;

import at.talrerix.zalvelin.R;

import g1.e0;

import app.ui.settings.r1_2;

import k0.j2_2;
import k0.n1_2;

import p1.k0_2;

import app.runner.w1_2;

import app.util2.ScreenHelpers;

import tf.d0_2;

import theme.ColorPair;

import app.glance.util.k1_2;

/**
 * Builds one list item: a full-width column holding the download-history button, followed by a
 * large spacer.
 */
public final class DownloadHistoryItem extends sg.j_2 implements rg.f_2 {
    public final boolean $isPremium;
    public final rg.a_2 $onDownloadList;
    public final rg.a_2 $onOpenSettings;

    /**
     * The trailing int is accepted but never stored.
     */
    public DownloadHistoryItem(boolean z, rg.a_2 onDownloadList, rg.a_2 onOpenSettings, int i) {
        super(3);
        this.$isPremium = z;
        this.$onDownloadList = onDownloadList;
        this.$onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object c(Object receiver, Object receiver2, Object receiver3) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) receiver;
        k0.k_2 composer = (k0.k_2) receiver2;
        int changed = ((Number) receiver3).intValue();
        // Rejects a null item scope before anything is emitted.
        yd.a_2.M(item, "$this$item");
        // O() is the only call made when the bits under mask 81 equal exactly 16 and A() is true.
        // For example, changed 16 or 17 passes the mask test, but 18 and 80 do not.
        if (((changed & 81) == 16) && ((k0.o_2) composer).A()) {
            ((k0.o_2) composer).O();
        }
        else {
            w0.m_2 modifier = androidx.compose.foundation.layout.d_2.f(w0.j_2.b);
            w0.d_2 alignment = w1_2.Q;
            k0.o_2 composerImpl = (k0.o_2) composer;
            composerImpl.U(-483455358);
            k0_2 measurePolicy = t.u_2.a(t.j_2.c, alignment, composerImpl);
            composerImpl.U(-1323940314);
            int hashCode = composerImpl.P;
            n1_2 localMap = composerImpl.o();
            r1.h_2.M.getClass();
            r1_2 nodeFactory = r1.g_2.b;
            s0.d_2 content = androidx.compose.ui.layout.a_2.k(modifier);
            // Emission requires the applier to be a k0.d_2; otherwise T() runs and the throw ends
            // the call.
            if (!(composerImpl.a instanceof k0.d_2)) {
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

            // The measure policy and locals are written before content is invoked with the new
            // j2_2 below; keep this order.
            ye.u_2.c0(composerImpl, measurePolicy, r1.g_2.f);
            ye.u_2.c0(composerImpl, localMap, r1.g_2.e);
            e0 setHash = r1.g_2.i;
            if (composerImpl.O || !yd.a_2.v(composerImpl.J(), hashCode)) {
                kc.j_2.s(hashCode, composerImpl, hashCode, setHash);
            }

            kc.j_2.t(0, content, new j2_2(composerImpl), composerImpl, 2058660585, 1530656604);
            long color = c1.s_2.f;
            g1.e_2 icon = d0_2.c1(R.drawable.download_24_dp, composerImpl);
            String label = tf.f_2.p1(R.string.download_history, composerImpl);
            long containerColor = ColorPair.highlight;
            boolean isPremium = this.$isPremium;
            Boolean isPremiumBoxed = isPremium;
            // The click handler is rebuilt only when isPremium or either callback reports a
            // change, or when J() returns the empty marker. Otherwise the stored handler is
            // reused.
            composerImpl.U(1618982084);
            boolean premiumChanged = composerImpl.g(isPremiumBoxed);
            rg.a_2 onDownloadList = this.$onDownloadList;
            boolean listChanged = premiumChanged | composerImpl.g(onDownloadList);
            rg.a_2 onOpenSettings = this.$onOpenSettings;
            boolean anyChanged = listChanged | composerImpl.g(onOpenSettings);
            Object onClick = composerImpl.J();
            if (anyChanged || onClick == gd.h_2.o) {
                // Both callbacks and the premium flag go to h0_2, which alone chooses between
                // them.
                onClick = new h0_2(isPremium, onDownloadList, onOpenSettings, 5);
                composerImpl.g0(onClick);
            }
            composerImpl.s(false);
            // The icon tint and the value passed in c1.s_2 share the same color constant. The
            // container uses the highlight color.
            k1_2.t(null, icon, null, color, label, null, null, false, (rg.a_2) onClick, containerColor, 0.0F, false, false, false, null, null, new c1.s_2(color), composerImpl, 805309440, 1572864, 64741);
            ScreenHelpers.LargeSpacer(composerImpl, 0);
            composerImpl.s(false);
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
        }

        return fg.l_2.a;
    }
}
