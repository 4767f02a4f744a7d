package app.ui.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.ui.settings.c2_2;
import app.ui.settings.d2_2;
import app.ui.settings.e2_2;
import app.ui.settings.f0;
import app.ui.settings.o0_2;
import app.ui.settings.p_2;
import app.ui.settings.r_2;
import app.ui.settings.s0_2;

import java.util.ArrayList;

// Shared composable body; kind selects which of the three contents is rendered.
public final class SettingsScreenLambda extends sg.j_2 implements rg.e_2 {
   /**
    * Selects which of the three bodies render() draws: 0, 1, or any other value for the settings
    * list. The fields below take a different type in each body.
    */
   public final int kind;
   public final Object onEvent;

   public final Object first;
   public final Object third;
   public final Object second;

   /**
    * Arity 2 matches invoke(composer, changed flags).
    */
   public SettingsScreenLambda(Object first, Object second, Object third, Object onEvent, int kind) {
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.onEvent = onEvent;
   }

   public final void render(k0.k_2 composer, int mState) {
      mb.e_2 dis = gd.h_2.o;
      int kind = this.kind;
      Object onEvent = this.onEvent;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         // This body tests the low two bits. Cases 1 and the default test mask 11. The composer
         // may skip only when the result is 2 and A() allows it. Any other value always redraws.
         if ((mState & 3) == 2) {
            k0.o_2 skipping = (k0.o_2)composer;
            if (skipping.A()) {
               skipping.O();
               return;
            }
         }

         // The same object is cast to d2_2, e2_2 and i0.h_2. The caller must pass an object that
         // implements all three, or the cast throws.
         d2_2 state = (d2_2)first;
         e2_2 selection = (e2_2)state;
         Long selectedValue = selection.c();
         i0.h_2 holder = (i0.h_2)state;
         long displayedValue = ((r_2)holder.d.getValue()).e;
         int mode = selection.b();
         k0.o_2 composerImpl = (k0.o_2)composer;
         // Each cached callback has its own U(key)/s(false) group. The keys must stay distinct and
         // each group must be closed before the next opens.
         composerImpl.U(-1036919665);
         boolean changed = composerImpl.g(state);
         Object cached = composerImpl.J();
         // A new callback is built only when state changed or the slot still holds the empty
         // sentinel. Otherwise the stored instance is reused, so the child gets the same object
         // across recompositions.
         if (changed || cached == dis) {
            cached = new s0_2(state, 1);
            composerImpl.g0(cached);
         }

         rg.c_2 firstCallback = (rg.c_2)cached;
         composerImpl.s(false);
         composerImpl.U(-1036919567);
         boolean changedAgain = composerImpl.g(state);
         Object cachedAgain = composerImpl.J();
         if (changedAgain || cachedAgain == dis) {
            // This differs from the first callback only by the int tag: 2 here, 1 above.
            cachedAgain = new s0_2(state, 2);
            composerImpl.g0(cachedAgain);
         }

         rg.c_2 secondCallback = (rg.c_2)cachedAgain;
         composerImpl.s(false);
         c2_2.l(selectedValue, displayedValue, mode, firstCallback, secondCallback, (p_2)second, holder.a, (o0_2)third, holder.b, (f0)onEvent, composerImpl, 0);
         return;
      }
      case 1: {
         if ((mState & 11) == 2) {
            k0.o_2 skipping = (k0.o_2)composer;
            if (skipping.A()) {
               skipping.O();
               return;
            }
         }

         u4.k_2 entry = (u4.k_2)first;
         yd.a_2.j(entry, new q.r_2(28, (androidx.navigation.compose.l_2)third, entry), composer);
         zd.a_2.k(entry, (t0.f_2)second, ye.u_2.A(composer, -497631156, new r.m0_2(16, (androidx.navigation.compose.k_2)onEvent, entry)), composer, 456);
         return;
      }
      default: {
         if ((mState & 11) == 2) {
            k0.o_2 skipping = (k0.o_2)composer;
            if (skipping.A()) {
               skipping.O();
               return;
            }
         }

         k0.o_2 composerImpl = (k0.o_2)composer;
         // This group is closed at the s(false) after the if, whether or not the pairing row was
         // emitted. Moving either call unbalances the groups.
         composerImpl.U(248136382);
         h7.d_2 origin = (h7.d_2)first;
         // The pairing help row appears only when origin is PAIRING_SCREEN.
         if (origin == h7.d_2.PAIRING_SCREEN) {
            String pairingHelp = tf.f_2.p1(R.string.settings_pairing_help, composerImpl);
            k0.c1_2 pairingState = (k0.c1_2)second;
            composerImpl.U(1157296644);
            boolean changed = composerImpl.g(pairingState);
            Object cached = composerImpl.J();
            if (changed || cached == dis) {
               cached = new a0.l_2(pairingState, 18);
               composerImpl.g0(cached);
            }

            composerImpl.s(false);
            tf.f_2.s(pairingHelp, false, null, (rg.a_2)cached, tf.d0_2.c1(R.drawable.ic_connection_problems_black, composerImpl), null, composerImpl, 0, 38);
         }

         composerImpl.s(false);
         String problem = tf.f_2.p1(R.string.settings_problem, composerImpl);
         SettingsViewModel model = (SettingsViewModel)third;
         Context context = (Context)onEvent;
         h7.h_2 onProblem = new h7.h_2(model, context, 0);
         tf.f_2.s(problem, false, null, onProblem, tf.d0_2.c1(R.drawable.report_24_dp, composerImpl), null, composerImpl, 0, 38);
         tf.f_2.s(tf.f_2.p1(R.string.settings_feedback, composerImpl), false, null, new h7.h_2(model, context, 1), tf.d0_2.c1(R.drawable.chat_24_dp, composerImpl), null, composerImpl, 0, 38);
         // As above, this group closes after the review row whether or not that row was emitted.
         composerImpl.U(248137835);
         h7.d_2 home = h7.d_2.HOME_SCREEN;
         // The review row appears only on HOME_SCREEN.
         if (origin == home) {
            String review = tf.f_2.p1(R.string.settings_review, composerImpl);
            androidx.navigation.compose.o_2 onReview = new androidx.navigation.compose.o_2(context, 1);
            tf.f_2.s(review, false, null, onReview, tf.d0_2.c1(R.drawable.happy_smiley_24dp, composerImpl), null, composerImpl, 0, 38);
         }

         composerImpl.s(false);
         String language = tf.f_2.p1(R.string.settings_language, composerImpl);
         androidx.activity.z_2 onLanguage = new androidx.activity.z_2(model, 13);
         // This second argument uses the same condition that decides, just below, whether the
         // refetch row follows. It is true only on the home screen with the named flag on.
         tf.f_2.s(language, origin == home && tf.d0_2.b0().a("android_show_refetch_answers_button"), null, onLanguage, tf.d0_2.c1(R.drawable.ic_language_black, composerImpl), null, composerImpl, 0, 36);
         if (origin == home && tf.d0_2.b0().a("android_show_refetch_answers_button")) {
            String refetch = tf.f_2.p1(R.string.settings_refetch_answers, composerImpl);
            androidx.activity.z_2 onRefetch = new androidx.activity.z_2(model, 14);
            g1.e_2 refreshIcon;
            // The icon is held in the static ga.a_2.g, so the path below runs only on the first
            // use in the process.
            if (ga.a_2.g != null) {
               refreshIcon = ga.a_2.g;
            } else {
               // Outlined refresh icon, built once and cached.
               g1.d_2 iconBuilder = new g1.d_2("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = g1.k0_2.a;
               c1.n0_2 fill = new c1.n0_2(c1.s_2.b);
               z5.g_2 path = new z5.g_2(6);
               path.s(17.65F, 6.35F);
               path.k(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
               path.l(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
               path.x(3.57F, 8.0F, 7.99F, 8.0F);
               path.l(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
               path.p(-2.08F);
               path.l(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
               path.l(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
               path.x(2.69F, -6.0F, 6.0F, -6.0F);
               path.l(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
               path.q(13.0F, 11.0F);
               path.p(7.0F);
               path.z(4.0F);
               path.r(-2.35F, 2.35F);
               path.e();
               ArrayList nodes = (ArrayList)path.b;
               g1.d_2.c(iconBuilder, nodes, fill);
               refreshIcon = iconBuilder.d();
               ga.a_2.g = refreshIcon;
            }

            // The flags are 48 here, while the other rows pass 0.
            tf.f_2.s(refetch, false, null, onRefetch, refreshIcon, null, composerImpl, 48, 36);
         }
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // All kinds go through render() the same way. Only the changed flags are unboxed.
      int changed = ((Number)changedObject).intValue();
      switch(this.kind) {
      case 0:
         this.render((k0.k_2)composerObject, changed);
         break;
      case 1:
         this.render((k0.k_2)composerObject, changed);
         break;
      default:
         this.render((k0.k_2)composerObject, changed);
      }

      return fg.l_2.a;
   }
}
