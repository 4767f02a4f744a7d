/*
 * Item content for a lazy grid of years in a date picker. For each grid index it derives the year
 * from the start of the displayed range and formats it. It then builds a fixed-size cell with
 * semantics and a click action, and calls the library's private Year composable through
 * LibraryInternals by name. The semantics lambda and click lambda are remembered and rebuilt only
 * when the values they capture change. The selected year, the current year and the colors decide
 * how the cell is drawn.
 */
package app.ui.settings;

import at.talrerix.zalvelin.R;

import androidx.compose.material3.CalendarLocale_jvmKt;
import app.zalvelin.compose.LibraryInternals;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.tokens.DatePickerModalTokens;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class YearNavigationLambda extends Lambda implements Function4 {
   /**
    * Compared with each displayed year to mark the current-year cell. The locale field plays the
    * same role for the selected cell.
    */
   public final int currentYear;
   public final int locale;
   public final SelectableDates strings;
   public final CoroutineScope limits;
   public final LazyGridState state;
   public final DatePickerColors colors;
   /**
    * getFirst is the base year, and each grid index is added to it.
    */
   public final IntRange displayedPeriod;
   public final Function1 onYearSelected;
   public final String filters;
   public final String label;

   public YearNavigationLambda(IntRange displayedPeriod, LazyGridState state, CoroutineScope limits, String filters, String label, int locale, int currentYear, Function1 onYearSelected, SelectableDates strings, DatePickerColors colors) {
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
   public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
      LazyGridItemScope scope = (LazyGridItemScope)scopeObject;
      // The index is an offset from displayedPeriod.getFirst(), not a year.
      int year = ((Number)indexObject).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // When the caller supplied no change bits for the index (bits 16 and 32 both clear), the
      // composer decides: 32 if the index changed, 16 if not.
      if ((changed & 48) == 0) {
         changed |= ((androidx.compose.runtime.ComposerImpl)composer).changed(year) ? 32 : 16;
      }

      // Skipping is only possible when the index bits read 16 (unchanged), bit 128 is set and bit
      // 0 is clear. For example, flags 0 with an unchanged index become 16, so 16 & 145 = 16 and
      // the cell is composed.
      if ((changed & 145) == 144) {
         androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      // For example, if displayedPeriod.getFirst() were 1900, index 124 would give 2024.
      int displayedYear = year + this.displayedPeriod.getFirst();
      // The formatted year is both the visible cell text and the value inserted into the
      // accessibility description below.
      String formattedYear = CalendarLocale_jvmKt.toLocalString(displayedYear, 1, 40, false);
      // DatePickerModalTokens.SelectionYearContainerWidth/Height are Dp getters with mangled names.
      Modifier cellModifier = ComposeJava.size(Modifier.Companion, (Float) LibraryInternals.invokeVirtual(DatePickerModalTokens.INSTANCE, "getSelectionYearContainerWidth-D9Ej5fM"), (Float) LibraryInternals.invokeVirtual(DatePickerModalTokens.INSTANCE, "getSelectionYearContainerHeight-D9Ej5fM"));
      androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
      composerImpl.startReplaceableGroup(-1669466775);
      // The plain | makes every changed call run on each pass, so the composer's change tracking
      // stays in step. The semantics lambda is rebuilt when the index changed or when the grid
      // state, scope or either string differs.
      boolean invalid = (changed & 112) == 32 | composerImpl.changed(this.state) | composerImpl.changedInstance(this.limits) | composerImpl.changed(this.filters) | composerImpl.changed(this.label);
      Object cached = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid || cached == empty) {
         // Builds the library's semantics lambda, capturing the grid state, the index, the
         // coroutine scope and the two strings.
         cached = LibraryInternals.newInstance("androidx.compose.material3.DatePickerKt$YearPicker$1$2$1$1$1$1", this.state, year, this.limits, this.filters, this.label);
         composerImpl.updateRememberedValue(cached);
      }

      Function1 semantics = (Function1)cached;
      composerImpl.endReplaceableGroup();
      Modifier yearModifier = SemanticsModifierKt.semantics(cellModifier, false, semantics);
      // For example, with locale 2024 and currentYear 2025, the 2024 cell is selected and the 2025
      // cell is marked current. When both fields match the same year, that cell is both.
      boolean selected = displayedYear == this.locale;
      boolean current = displayedYear == this.currentYear;
      composerImpl.startReplaceableGroup(-1669465643);
      Function1 onYearSelected = this.onYearSelected;
      // Again a non-short-circuit |, so both checks always run. The click lambda is rebuilt when
      // the callback instance or the displayed year changes.
      boolean callbackChanged = composerImpl.changedInstance(onYearSelected) | composerImpl.changed(displayedYear);
      Object cachedClick = composerImpl.rememberedValue();
      if (callbackChanged || cachedClick == empty) {
         // The click lambda captures the callback and the absolute displayed year, not the grid
         // index.
         cachedClick = LibraryInternals.newInstance("androidx.compose.material3.DatePickerKt$YearPicker$1$2$1$1$2$1", onYearSelected, displayedYear);
         composerImpl.updateRememberedValue(cachedClick);
      }

      Function0 onClick = (Function0)cachedClick;
      composerImpl.endReplaceableGroup();
      // The description resource is used as a format pattern, with the formatted year as its only
      // argument.
      String yearString = String.format(StringResources_androidKt.stringResource(R.string.m3c_date_picker_navigate_to_year_description, composerImpl, 0), Arrays.copyOf(new Object[]{formattedYear}, 1));
      // DatePickerKt.Year is private to the library.
      LibraryInternals.invokeStatic("androidx.compose.material3.DatePickerKt", "Year", yearModifier, selected, current, onClick, true, yearString, this.colors, ComposableLambdaKt.composableLambda(composerImpl, 882189459, true, LibraryInternals.newInstance("androidx.compose.material3.DatePickerKt$YearPicker$1$2$1$1$3", formattedYear)), composerImpl, 12582912);
      return Unit.INSTANCE;
   }
}
