package app.di;

import app.navigation.ActivityComponent;

import collect.KeySet;

import components.GeneratedComponent;

import entrypoints.ActivityEntryPoint;
import entrypoints.CreatorEntryPoint;

/**
 * Activity-level component that also reports which view model classes have bindings.
 */
public final class ViewModelClassNames
        implements ActivityComponent, ActivityEntryPoint, CreatorEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelClassNames(
            final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * There are thirteen names: six passed as direct arguments and seven in the trailing array.
     * They are in alphabetical order of simple class name, from RenbeNorViewModel to
     * TodayViewModel. That is the same order as ids 0 to 12 in ViewModelSwitchProvider and
     * ViewModelCImpl.
     */
    public final KeySet listViewModelClasses() {
        return KeySet.of(
                "at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel",
                "at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel",
                "at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel",
                "at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel",
                "at.talrerix.zalvelin.ui.screens.knock.KnockViewModel",
                "at.talrerix.zalvelin.ui.screens.login.LoginViewModel",
                new String[]{
                        "at.talrerix.zalvelin.NavigatorViewModel",
                        "at.talrerix.zalvelin.ui.screens.onboarding.OnboardingViewModel",
                        "at.talrerix.zalvelin.ui.screens.pair.PairViewModel",
                        "at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel",
                        "at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel",
                        "at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel",
                        "at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel"
                }
        );
    }
}
