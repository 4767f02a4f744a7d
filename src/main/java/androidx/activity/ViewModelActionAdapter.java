/*
 * Wraps one no-argument action as a Kotlin function reference whose target is picked by an integer
 * id. The constructor passes a declaring class and method name, both derived from the id by
 * ownerOf and nameOf, to FunctionReferenceImpl. invoke routes each call into dispatch, which casts
 * the receiver to the type matching the id and then flips a dialog flag or calls a method. The
 * receiver's type must match what ownerOf returns for the id, or the cast in dispatch throws
 * ClassCastException.
 */
package androidx.activity;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import app.billing.ProductType;
import uistate.UiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to a no-argument action on a view model or dispatcher, selected by switchId. */
public final class ViewModelActionAdapter extends FunctionReferenceImpl implements Function0 {
  /**
   * Chooses both the metadata reported to FunctionReferenceImpl and the branch that dispatch runs;
   * several ids share one action.
   */
  public final int switchId;
  public ViewModelActionAdapter(Object receiver, int switchId) {
    // Arity 0 matches Function0, and the signature is the name plus "()V", a JVM descriptor for no
    // arguments and a void return; for id 19 this gives owner SettingsViewModel.class, name
    // "dismissDeleteProfileDialog" and signature "dismissDeleteProfileDialog()V".
    super(0, (Object)receiver, ownerOf(switchId), nameOf(switchId), nameOf(switchId) + "()V", 0);
    this.switchId = switchId;
  }

  @Override
  public final Object invoke() {
    // Every case, default included, runs dispatch and returns Unit.INSTANCE, the value Kotlin
    // expects from a Unit-returning function; all per-id behaviour lives in dispatch.
    switch (this.switchId) {
      case 25 :
        dispatch();
        return Unit.INSTANCE;
      case 24 :
        dispatch();
        return Unit.INSTANCE;
      case 23 :
        dispatch();
        return Unit.INSTANCE;
      case 22 :
        dispatch();
        return Unit.INSTANCE;
      case 21 :
        dispatch();
        return Unit.INSTANCE;
      case 20 :
        dispatch();
        return Unit.INSTANCE;
      case 19 :
        dispatch();
        return Unit.INSTANCE;
      case 18 :
        dispatch();
        return Unit.INSTANCE;
      case 17 :
        dispatch();
        return Unit.INSTANCE;
      case 16 :
        dispatch();
        return Unit.INSTANCE;
      case 15 :
        dispatch();
        return Unit.INSTANCE;
      case 14 :
        dispatch();
        return Unit.INSTANCE;
      case 13 :
        dispatch();
        return Unit.INSTANCE;
      case 12 :
        dispatch();
        return Unit.INSTANCE;
      case 11 :
        dispatch();
        return Unit.INSTANCE;
      case 10 :
        dispatch();
        return Unit.INSTANCE;
      case 9 :
        dispatch();
        return Unit.INSTANCE;
      case 8 :
        dispatch();
        return Unit.INSTANCE;
      case 7 :
        dispatch();
        return Unit.INSTANCE;
      case 6 :
        dispatch();
        return Unit.INSTANCE;
      case 5 :
        dispatch();
        return Unit.INSTANCE;
      case 4 :
        dispatch();
        return Unit.INSTANCE;
      case 3 :
        dispatch();
        return Unit.INSTANCE;
      case 2 :
        dispatch();
        return Unit.INSTANCE;
      case 1 :
        dispatch();
        return Unit.INSTANCE;
      case 0 :
        dispatch();
        return Unit.INSTANCE;
      default :
        dispatch();
        return Unit.INSTANCE;
    }
  }

  /**
   * The receiver must be a SettingsViewModel for ids 13 to 26, a BuyPremiumViewModel for 11 and
   * 12, a PairViewModel for 9 and 10, a LoginViewModel for 7 and 8, a TodayViewModel for 5 and 6,
   * a ProfileViewModel for 2 to 4, and an OnBackPressedDispatcher for 0 and 1.
   */
  public final void dispatch() {
    switch (this.switchId) {
      case 25 :
        ((SettingsViewModel)this.receiver).dismissDeleteAllLocalAnswersDialog();
        return;
      case 24 :
        ((SettingsViewModel)this.receiver).dismissDeleteAllLocalAnswersDialog();
        return;
      case 23 :
        ((SettingsViewModel)this.receiver).signOutDialogVisible.setValue(Boolean.FALSE);
        return;
      case 22 :
        ((SettingsViewModel)this.receiver).signOutDialogVisible.setValue(Boolean.FALSE);
        return;
      case 21 :
        ((SettingsViewModel)this.receiver).removePartnerDialogVisible.setValue(Boolean.FALSE);
        return;
      case 20 :
        ((SettingsViewModel)this.receiver).removePartnerDialogVisible.setValue(Boolean.FALSE);
        return;
      case 19 :
        ((SettingsViewModel)this.receiver).deleteProfileDialogVisible.setValue(Boolean.FALSE);
        return;
      case 18 :
        ((SettingsViewModel)this.receiver).deleteProfileDialogVisible.setValue(Boolean.FALSE);
        return;
      case 17 :
        ((SettingsViewModel)this.receiver).deleteProfileDialogVisible.setValue(Boolean.TRUE);
        return;
      case 16 :
        ((SettingsViewModel)this.receiver).signOutDialogVisible.setValue(Boolean.TRUE);
        return;
      case 15 :
        ((SettingsViewModel)this.receiver).removePartnerDialogVisible.setValue(Boolean.TRUE);
        return;
      case 14 :
        ((SettingsViewModel)this.receiver).deleteAllLocalAnswersDialogVisible.setValue(Boolean.TRUE);
        return;
      case 13 :
        ((SettingsViewModel)this.receiver).changeLanguageDialogVisible.setValue(Boolean.TRUE);
        return;
      case 12 :
        ((BuyPremiumViewModel)this.receiver).refreshPurchases();
        return;
      case 11 :
        ((BuyPremiumViewModel)this.receiver).pendingPurchaseProduct.setValue(ProductType.NONE);
        return;
      // Reported as "logout": the token is cleared through the user manager first, and the loading
      // flag is reset only after that call returns.
      case 10 : {
        PairViewModel model = (PairViewModel)this.receiver;
        model.userManager.clearFcmToken(true);
        model.isLoading.setValue(Boolean.FALSE);
        return;
      }
      case 9 :
        ((PairViewModel)this.receiver).isLoading.setValue(Boolean.FALSE);
        return;
      case 8 :
        ((LoginViewModel)this.receiver).warningDialogVisible.setValue(Boolean.FALSE);
        return;
      case 7 :
        ((LoginViewModel)this.receiver).warningDialogVisible.setValue(Boolean.FALSE);
        return;
      case 6 :
        ((TodayViewModel)this.receiver).dismissSendAnswerDialog();
        return;
      case 5 :
        ((TodayViewModel)this.receiver).dismissSendAnswerDialog();
        return;
      case 4 :
        ((ProfileViewModel)this.receiver).dismissUsernameDialog();
        return;
      case 3 :
        ((ProfileViewModel)this.receiver).dismissUsernameDialog();
        return;
      // Reported as "showUsernameDialog": the dialog state is replaced with a new UiState(false)
      // before visibility is set to true, so the dialog opens with that fresh state rather than
      // one left by an earlier showing.
      case 2 : {
        ProfileViewModel model = (ProfileViewModel)this.receiver;
        model.usernameDialogState.setValue(new UiState(false));
        model.usernameDialogVisible.setValue(Boolean.TRUE);
        return;
      }
      case 1 :
        // Ids 0 and 1 hand the dispatcher and the method name "updateEnabledCallbacks" to
        // LibraryInternals.invokeVirtual rather than calling the method directly.
        app.zalvelin.compose.LibraryInternals.invokeVirtual((OnBackPressedDispatcher)this.receiver, "updateEnabledCallbacks");
        return;
      case 0 :
        app.zalvelin.compose.LibraryInternals.invokeVirtual((OnBackPressedDispatcher)this.receiver, "updateEnabledCallbacks");
        return;
      // Reached by id 26, which ownerOf and nameOf report as
      // SettingsViewModel.dismissChangeLanguageDialog; it hides the change-language dialog.
      default :
        ((SettingsViewModel)this.receiver).changeLanguageDialogVisible.setValue(Boolean.FALSE);
    }
  }

  /**
   * Ids outside 2 to 26, including 0 and 1, fall to the default and report OnBackPressedDispatcher
   * as the owner.
   */
  private static Class<?> ownerOf(int switchId) {
    switch (switchId) {
      case 11:
      case 12:
        return BuyPremiumViewModel.class;
      default:
        return OnBackPressedDispatcher.class;
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
        return SettingsViewModel.class;
      case 9:
      case 10:
        return PairViewModel.class;
      case 7:
      case 8:
        return LoginViewModel.class;
      case 5:
      case 6:
        return TodayViewModel.class;
      case 2:
      case 3:
      case 4:
        return ProfileViewModel.class;
    }
  }

  /**
   * Pairs such as 18 and 19 share one name, matching their identical branches in dispatch.
   */
  private static String nameOf(int switchId) {
    switch (switchId) {
      case 11:
        return "dismissPendingPurchaseDialog";
      case 12:
        return "onRetryLoadingPremium";
      case 13:
        return "showChangeLanguageDialog";
      case 14:
        return "showDeleteAllLocalAnswersDialog";
      case 15:
        return "showRemovePartnerDialog";
      case 16:
        return "showSignOutDialog";
      case 17:
        return "showDeleteProfileDialog";
      case 18:
      case 19:
        return "dismissDeleteProfileDialog";
      case 20:
      case 21:
        return "dismissRemovePartnerDialog";
      case 22:
      case 23:
        return "dismissSignOutDialog";
      case 24:
      case 25:
        return "dismissDeleteAllLocalAnswersDialog";
      case 26:
        return "dismissChangeLanguageDialog";
      case 10:
        return "logout";
      case 9:
        return "dismissSameUIDDialog";
      case 7:
      case 8:
        return "dismissWarningDialog";
      case 5:
      case 6:
        return "dismissSendAnswerDialog";
      case 2:
        return "showUsernameDialog";
      case 3:
      case 4:
        return "dismissUsernameDialog";
    }
    // Ids 0, 1 and any id not listed above end here, giving the dispatcher method name that pairs
    // with ownerOf's default.
    return "updateEnabledCallbacks";
  }
}
