/*
 * Composable content for three unrelated screens, chosen by kind. Kind 0 draws the switchable date
 * entry of a Material 3 date picker and writes selection and month changes back into its state.
 * Kind 1 shows a navigation dialog destination's content inside owner providers, and marks the
 * transition complete when that content leaves composition. Any other kind lists the settings
 * screen's help, feedback, language and refetch rows. The four loosely typed fields change meaning
 * with kind and are cast in render. invoke unboxes the flags and always delegates to render.
 */
package app.ui.settings;

import android.content.Context;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.zalvelin.compose.LibraryInternals;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.premium.PremiumComposables;
import androidx.compose.material3.BaseDatePickerStateImpl;
import app.zalvelin.compose.Material3Java;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;

// Shared composable body; kind selects which of the three contents is rendered.
public final class SettingsScreenLambda extends Lambda implements Function2 {
   public final int kind;
   public final Object onEvent;

   public final Object first;
   public final Object third;
   public final Object second;

   /**
    * Argument roles by kind. For 0: a DatePickerState, a CalendarModel, a DatePickerFormatter and
    * DatePickerColors. For 1: a NavBackStackEntry, a SaveableStateHolder, a DialogNavigator and a
    * destination. Otherwise: a ScreenType, a MutableState, a SettingsViewModel and a Context.
    */
   public SettingsScreenLambda(Object first, Object second, Object third, Object onEvent, int kind) {
      super(2);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.onEvent = onEvent;
   }

   public final void render(androidx.compose.runtime.Composer composer, int mState) {
      // The composer's empty marker. A remembered slot equal to it has never been written, which
      // forces the cached value to be created.
      Object dis = Composer.Companion.getEmpty();
      int kind = this.kind;
      Object onEvent = this.onEvent;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         // Kind 0 tests the flags with mask 3, while the other kinds use mask 11. In each case a
         // result of 2 with a skipping composer skips the group.
         if ((mState & 3) == 2) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return;
            }
         }

         // The same object is cast to DatePickerState and BaseDatePickerStateImpl. The caller must pass an
         // object that implements both, or the cast throws.
         DatePickerState state = (DatePickerState)first;
         DatePickerState selection = (DatePickerState)state;
         // The selected date, displayed month and display mode are read afresh on every run of
         // this branch. The entry content therefore always receives the state's current values.
         Long selectedValue = selection.getSelectedDateMillis();
         BaseDatePickerStateImpl holder = (BaseDatePickerStateImpl)state;
         long displayedValue = holder.getDisplayedMonthMillis();
         int mode = Material3Java.getDisplayMode(selection);
         androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-1036919665);
         // The selection callback is rebuilt only on first composition or when state is a
         // different instance. Otherwise the remembered lambda keeps its identity across
         // recompositions.
         boolean changed = composerImpl.changed(state);
         Object cached = composerImpl.rememberedValue();
         if (changed || cached == dis) {
            // Writes the date chosen in the entry content back into the shared picker state.
            cached = (Function1<Long, Unit>) selected -> { state.setSelectedDateMillis(selected); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(cached);
         }

         Function1 firstCallback = (Function1)cached;
         composerImpl.endReplaceableGroup();
         composerImpl.startReplaceableGroup(-1036919567);
         boolean changedAgain = composerImpl.changed(state);
         Object cachedAgain = composerImpl.rememberedValue();
         if (changedAgain || cachedAgain == dis) {
            // Moves the displayed month through the state-implementation view of the same object.
            cachedAgain = (Function1<Long, Unit>) month -> { holder.setDisplayedMonthMillis(month); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(cachedAgain);
         }

         Function1 secondCallback = (Function1)cachedAgain;
         composerImpl.endReplaceableGroup();
         // DatePickerKt.SwitchableDateEntryContent-d7iavvg is private to the library.
         LibraryInternals.invokeStatic("androidx.compose.material3.DatePickerKt", "SwitchableDateEntryContent-d7iavvg", selectedValue, displayedValue, mode, firstCallback, secondCallback, (CalendarModel)second, holder.getYearRange(), (DatePickerFormatter)third, holder.getSelectableDates(), (DatePickerColors)onEvent, composerImpl, 0);
         return;
      }
      case 1: {
         // This branch needs first to be a NavBackStackEntry, third a DialogNavigator and onEvent
         // a destination of that navigator.
         if ((mState & 11) == 2) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return;
            }
         }

         androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry)first;
         // Keyed on the entry. When this content leaves composition or the entry changes, the
         // dispose callback reports the transition of that entry as complete to the dialog
         // navigator.
         EffectsKt.DisposableEffect(entry, (Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>) effectScope -> () -> ((androidx.navigation.compose.DialogNavigator)third).onTransitionComplete$navigation_compose_release(entry), composer, 0);
         // The destination's content is wrapped in a keyed composable lambda and shown inside
         // LocalOwnersProvider, which uses the saveable state holder from second. The content
         // receives the entry and the inner composer.
         NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (androidx.compose.runtime.saveable.SaveableStateHolder)second, (Function2) ComposableLambdaKt.composableLambda(composer, -497631156, true, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> (Unit) ((androidx.navigation.compose.DialogNavigator.Destination)onEvent).getContent$navigation_compose_release().invoke(entry, content, 8)), composer, 456);
         return;
      }
      default: {
         if ((mState & 11) == 2) {
            androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composer;
            if (skipping.getSkipping()) {
               skipping.skipToGroupEnd();
               return;
            }
         }

         androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
         // Wraps the optional pairing row in its own group, so the slots that follow stay aligned
         // whether or not the row is emitted.
         composerImpl.startReplaceableGroup(248136382);
         app.settings.ScreenType origin = (app.settings.ScreenType)first;
         if (origin == app.settings.ScreenType.PAIRING_SCREEN) {
            String pairingHelp = StringResources_androidKt.stringResource(R.string.settings_pairing_help, composerImpl, 0);
            androidx.compose.runtime.MutableState pairingState = (androidx.compose.runtime.MutableState)second;
            composerImpl.startReplaceableGroup(1157296644);
            // The ShowDialogAction is remembered per MutableState instance. A different state
            // object yields a new action.
            boolean changed = composerImpl.changed(pairingState);
            Object cached = composerImpl.rememberedValue();
            if (changed || cached == dis) {
               cached = new app.settings.ShowDialogAction(pairingState);
               composerImpl.updateRememberedValue(cached);
            }

            composerImpl.endReplaceableGroup();
            // The trailing 38 is the default mask given on this and most rows. The language and
            // refetch rows pass 36 instead.
            PremiumComposables.SettingsRow(pairingHelp, false, null, (Function0)cached, PainterResources_androidKt.painterResource(R.drawable.ic_connection_problems_black, composerImpl, 0), null, composerImpl, 0, 38);
         }

         composerImpl.endReplaceableGroup();
         String problem = StringResources_androidKt.stringResource(R.string.settings_problem, composerImpl, 0);
         SettingsViewModel model = (SettingsViewModel)third;
         Context context = (Context)onEvent;
         // Both feedback actions share the view model and context, and differ only in their last
         // argument, 0 for the problem row and 1 for feedback. They are created anew on each run
         // rather than remembered.
         app.settings.FeedbackAction onProblem = new app.settings.FeedbackAction(model, context, 0);
         PremiumComposables.SettingsRow(problem, false, null, onProblem, PainterResources_androidKt.painterResource(R.drawable.report_24_dp, composerImpl, 0), null, composerImpl, 0, 38);
         PremiumComposables.SettingsRow(StringResources_androidKt.stringResource(R.string.settings_feedback, composerImpl, 0), false, null, new app.settings.FeedbackAction(model, context, 1), PainterResources_androidKt.painterResource(R.drawable.chat_24_dp, composerImpl, 0), null, composerImpl, 0, 38);
         // The review row sits in its own group for the same slot alignment reason as the pairing
         // row.
         composerImpl.startReplaceableGroup(248137835);
         app.settings.ScreenType home = app.settings.ScreenType.HOME_SCREEN;
         if (origin == home) {
            String review = StringResources_androidKt.stringResource(R.string.settings_review, composerImpl, 0);
            app.settings.PlayStoreAction onReview = new app.settings.PlayStoreAction(context, 1);
            PremiumComposables.SettingsRow(review, false, null, onReview, PainterResources_androidKt.painterResource(R.drawable.happy_smiley_24dp, composerImpl, 0), null, composerImpl, 0, 38);
         }

         composerImpl.endReplaceableGroup();
         String language = StringResources_androidKt.stringResource(R.string.settings_language, composerImpl, 0);
         androidx.activity.ViewModelActionAdapter onLanguage = new androidx.activity.ViewModelActionAdapter(model, 13);
         // The language row's boolean argument is true only on the home screen with the
         // remote-config flag set. The same condition gates the refetch row below. The flag is
         // read from FirebaseRemoteConfig in both places.
         PremiumComposables.SettingsRow(language, origin == home && FirebaseRemoteConfig.getInstance().getBoolean("android_show_refetch_answers_button"), null, onLanguage, PainterResources_androidKt.painterResource(R.drawable.ic_language_black, composerImpl, 0), null, composerImpl, 0, 36);
         if (origin == home && FirebaseRemoteConfig.getInstance().getBoolean("android_show_refetch_answers_button")) {
            String refetch = StringResources_androidKt.stringResource(R.string.settings_refetch_answers, composerImpl, 0);
            androidx.activity.ViewModelActionAdapter onRefetch = new androidx.activity.ViewModelActionAdapter(model, 14);
            ImageVector refreshIcon;
            // The library's outlined refresh icon is used when the getter returns one. Otherwise
            // an equivalent vector is built by hand on a 24 by 24 viewport with a black fill.
            if (androidx.compose.material.icons.outlined.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Outlined.INSTANCE) != null) {
               refreshIcon = androidx.compose.material.icons.outlined.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
            } else {
               // Outlined refresh icon, built once and cached.
               ImageVector.Builder iconBuilder = ComposeJava.ImageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, ColorKt.UnspecifiedColor, VectorKt.getDefaultTintBlendMode(), false);
               int fillType = VectorKt.getDefaultFillType();
               SolidColor fill = ComposeJava.SolidColor(ColorKt.Color(0xFF000000));
               PathBuilder path = new PathBuilder();
               path.moveTo(17.65F, 6.35F);
               path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
               path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
               path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
               path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
               path.horizontalLineToRelative(-2.08F);
               path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
               path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
               path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
               path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
               path.lineTo(13.0F, 11.0F);
               path.horizontalLineToRelative(7.0F);
               path.verticalLineTo(4.0F);
               path.lineToRelative(-2.35F, 2.35F);
               path.close();
               // The path commands are copied into a new list and added as a single filled path
               // before the vector is built.
               ArrayList nodes = new ArrayList(path.getNodes());
               ComposeJava.addPath(iconBuilder, nodes, fill);
               refreshIcon = iconBuilder.build();
            }

            // Unlike the other rows, this call passes 48 as its change flags together with mask
            // 36.
            PremiumComposables.SettingsRow(refetch, false, null, onRefetch, refreshIcon, null, composerImpl, 48, 36);
         }
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Every kind goes through render with the same flags. render then picks the branch from the
      // kind field.
      int changed = ((Number)changedObject).intValue();
      switch(this.kind) {
      case 0:
         this.render((androidx.compose.runtime.Composer)composerObject, changed);
         break;
      case 1:
         this.render((androidx.compose.runtime.Composer)composerObject, changed);
         break;
      default:
         this.render((androidx.compose.runtime.Composer)composerObject, changed);
      }

      return Unit.INSTANCE;
   }
}
