package app.ui.settings;

import at.talrerix.zalvelin.R;

import app.ui.settings.a_2;
import app.ui.settings.c2_2;
import app.ui.settings.e3_2;
import app.ui.settings.f0;
import app.ui.settings.s1_2;
import app.ui.settings.y_2;

import java.util.Arrays;

/**
 * Arity 4 matches f(scope, index, composer, changed).
 */
public final class YearNavigationLambda extends sg.j_2 implements rg.g_2 {
   public final int currentYear;
   public final int locale;
   public final e3_2 strings;
   public final ch.a0_2 limits;
   public final v.l0_2 state;
   public final f0 colors;
   public final xg.g_2 displayedPeriod;
   public final rg.c_2 onYearSelected;
   public final String filters;
   public final String label;

   public YearNavigationLambda(xg.g_2 displayedPeriod, v.l0_2 state, ch.a0_2 limits, String filters, String label, int locale, int currentYear, rg.c_2 onYearSelected, e3_2 strings, f0 colors) {
      super(4);
      this.displayedPeriod = displayedPeriod;
      this.state = state;
      this.limits = limits;
      this.filters = filters;
      this.label = label;
      this.locale = locale;
      this.currentYear = currentYear;
      this.onYearSelected = onYearSelected;
      this.strings = strings;
      this.colors = colors;
   }

   @Override
   public final Object f(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
      v.o_2 scope = (v.o_2)scopeObject;
      // The index is an offset from displayedPeriod.a, not a year.
      int year = ((Number)indexObject).intValue();
      k0.k_2 composer = (k0.k_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      // When bits 48 are clear, the index's change state is filled in: 32 if it changed, 16 if
      // not.
      if ((changed & 48) == 0) {
         changed |= ((k0.o_2)composer).e(year) ? 32 : 16;
      }

      // The body is skipped only when the masked flags equal 144 and A() allows it.
      if ((changed & 145) == 144) {
         k0.o_2 skipping = (k0.o_2)composer;
         if (skipping.A()) {
            skipping.O();
            return fg.l_2.a;
         }
      }

      // For example, if displayedPeriod.a were 1900, index 124 would give 2024.
      int displayedYear = year + this.displayedPeriod.a;
      String formattedYear = a_2.a(displayedYear);
      w0.m_2 cellModifier = androidx.compose.foundation.layout.d_2.l(w0.j_2.b, j0.b_2.i, j0.b_2.h);
      k0.o_2 composerImpl = (k0.o_2)composer;
      composerImpl.U(-1669466775);
      // Bitwise | makes every g/i check run each time. Short-circuiting would skip some of these
      // calls on some passes.
      boolean invalid = (changed & 112) == 32 | composerImpl.g(this.state) | composerImpl.i(this.limits) | composerImpl.g(this.filters) | composerImpl.g(this.label);
      Object cached = composerImpl.J();
      mb.e_2 empty = gd.h_2.o;
      if (invalid || cached == empty) {
         cached = new s1_2(this.state, year, this.limits, this.filters, this.label);
         composerImpl.g0(cached);
      }

      rg.c_2 semantics = (rg.c_2)cached;
      composerImpl.s(false);
      w0.m_2 yearModifier = v1.m_2.a(cellModifier, false, semantics);
      // selected compares against the field named locale, and current compares against
      // currentYear.
      boolean selected = displayedYear == this.locale;
      boolean current = displayedYear == this.currentYear;
      composerImpl.U(-1669465643);
      rg.c_2 onYearSelected = this.onYearSelected;
      // The click callback is rebuilt when onYearSelected or displayedYear changes.
      boolean callbackChanged = composerImpl.i(onYearSelected) | composerImpl.e(displayedYear);
      Object cachedClick = composerImpl.J();
      if (callbackChanged || cachedClick == empty) {
         cachedClick = new c0.u_2(onYearSelected, displayedYear, 1);
         composerImpl.g0(cachedClick);
      }

      rg.a_2 onClick = (rg.a_2)cachedClick;
      composerImpl.s(false);
      String yearString = String.format(ye.u_2.O(R.string.m3c_date_picker_navigate_to_year_description, composerImpl), Arrays.copyOf(new Object[]{formattedYear}, 1));
      c2_2.m(yearModifier, selected, current, onClick, true, yearString, this.colors, ye.u_2.A(composerImpl, 882189459, new y_2(formattedYear, 2)), composerImpl, 12582912);
      return fg.l_2.a;
   }
}
