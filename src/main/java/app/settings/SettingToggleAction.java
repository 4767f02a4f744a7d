/*
 * Handles a switch's new Boolean value. invoke unboxes it, and onSettingChanged applies it to the
 * setting chosen by $toggleType. Each branch updates the PairingViewModel behind the view model's
 * userManager, and usually also a Compose state field on the view model so the UI follows. A null
 * argument fails when unboxed.
 */
package app.settings;

import android.content.SharedPreferences;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.model.QuestionCategory;
import app.model.User;

import androidx.compose.runtime.MutableState;

import app.billing.AppPreferences;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;

import app.runner.ShowAnswersUpdateCallback;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingToggleAction extends Lambda implements Function1 {
    public final int $toggleType;
    public final SettingsViewModel $viewModel;

    /**
     * The type is fixed here; every value other than 0 and 1, such as 2 or -1, selects the
     * plus-question branch.
     */
    public SettingToggleAction(SettingsViewModel settingsViewModel, int i) {
        super(1);
        this.$toggleType = i;
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call; the branch is actually chosen inside onSettingChanged.
        switch (this.$toggleType) {
            case 0:
                onSettingChanged((Boolean) obj);
                break;
            case 1:
                onSettingChanged((Boolean) obj);
                break;
            default:
                onSettingChanged((Boolean) obj);
                break;
        }
        return unit;
    }

    // 0: adult question category, 1: showing answers, otherwise: plus-question preference.
    public final void onSettingChanged(boolean enabled) {
        // Stays false when no user is loaded, and is then what ShowAnswersUpdateCallback receives.
        boolean previousValue = false;
        switch (this.$toggleType) {
            case 0:
                PairingViewModel pairingViewModel = (PairingViewModel) this.$viewModel.userManager;
                // The category is toggled on the pairing view model first; userAdultSetting then
                // mirrors the value.
                pairingViewModel.toggleCategory(QuestionCategory.Adult, enabled);
                this.$viewModel.userAdultSetting.setValue(Boolean.valueOf(enabled));
                break;
            case 1:
                PairingViewModel pairingViewModel2 = (PairingViewModel) this.$viewModel.userManager;
                MutableState userState = pairingViewModel2.user;
                // The local user is replaced by a copy holding the new value before the remote
                // update, so the state changes at once. The callback gets previousValue, read from
                // pushEnabled. With no user, the state stays null, but the event is still logged,
                // the update still sent and userFlag still set.
                User user = (User) userState.getValue();
                if (user != null) {
                    previousValue = user.pushEnabled;
                }
                User user2 = (User) userState.getValue();
                userState.setValue(user2 != null ? User.copy(user2, null, null, null, null, null, enabled, 229375) : null);
                pairingViewModel2.eventLogger.logEvent("update_showanswers");
                pairingViewModel2.updateUser(MapsKt.mapOf(new Pair("allowShowAnswers", Boolean.valueOf(enabled))), new ShowAnswersUpdateCallback(pairingViewModel2, previousValue));
                this.$viewModel.userFlag.setValue(Boolean.valueOf(enabled));
                break;
            default:
                PairingViewModel pairingViewModel3 = (PairingViewModel) this.$viewModel.userManager;
                User user3 = (User) pairingViewModel3.user.getValue();
                // Without a loaded user nothing happens: no preference write, no state change and
                // no refetch.
                if (user3 != null) {
                    AppPreferences appPreferences = this.$viewModel.sharedPrefManager;
                    // apply changes the in-memory preferences at once and saves to disk in the
                    // background, so a read of showPlusQuestionKey during the refetch below sees
                    // the new value.
                    if (enabled) {
                        SharedPreferences.Editor editor = appPreferences.preferences.edit();
                        editor.putBoolean(appPreferences.showPlusQuestionKey, true);
                        editor.apply();
                    } else {
                        SharedPreferences.Editor editor2 = appPreferences.preferences.edit();
                        editor2.putBoolean(appPreferences.showPlusQuestionKey, false);
                        editor2.apply();
                    }
                    this.$viewModel.reminderEnabled.setValue(Boolean.valueOf(enabled));
                    boolean reminderNeeded = ((Boolean) pairingViewModel3.reminderNeeded.getValue()).booleanValue();
                    pairingViewModel3.updateCurrentQuestion(((QuestionManager) this.$viewModel.questionManager).fetchNextQuestion(user3, reminderNeeded, false));
                }
                break;
        }
    }
}
