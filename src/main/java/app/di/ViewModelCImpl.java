package app.di;

import components.GeneratedComponent;

import entrypoints.ViewModelEntryPoint;

/**
 * Holds one provider per view model, keyed by ids 0 to 12. Nothing here wraps the providers, so
 * each get() returns a new view model.
 */
public final class ViewModelCImpl implements ViewModelEntryPoint, GeneratedComponent {

    public ViewModelSwitchProvider renbeNorProvider;

    public ViewModelSwitchProvider buyPremiumProvider;

    public ViewModelSwitchProvider categoryScreenProvider;

    public ViewModelSwitchProvider historyProvider;

    public ViewModelSwitchProvider knockProvider;

    public ViewModelSwitchProvider loginProvider;

    public ViewModelSwitchProvider navigatorProvider;

    public ViewModelSwitchProvider onboardingProvider;

    public ViewModelSwitchProvider pairProvider;

    public ViewModelSwitchProvider profileProvider;

    public ViewModelSwitchProvider reminderProvider;

    public ViewModelSwitchProvider settingsProvider;

    public ViewModelSwitchProvider todayProvider;

    public ViewModelCImpl(
            final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        // Each id must match its case in ViewModelSwitchProvider.get(). A wrong id builds a
        // different view model, and an id above 12 throws AssertionError.
        this.renbeNorProvider = new ViewModelSwitchProvider(
                singletonComponent,
                0
        );
        this.buyPremiumProvider = new ViewModelSwitchProvider(
                singletonComponent,
                1
        );
        this.categoryScreenProvider = new ViewModelSwitchProvider(
                singletonComponent,
                2
        );
        this.historyProvider = new ViewModelSwitchProvider(
                singletonComponent,
                3
        );
        this.knockProvider = new ViewModelSwitchProvider(
                singletonComponent,
                4
        );
        this.loginProvider = new ViewModelSwitchProvider(
                singletonComponent,
                5
        );
        this.navigatorProvider = new ViewModelSwitchProvider(
                singletonComponent,
                6
        );
        this.onboardingProvider = new ViewModelSwitchProvider(
                singletonComponent,
                7
        );
        this.pairProvider = new ViewModelSwitchProvider(
                singletonComponent,
                8
        );
        this.profileProvider = new ViewModelSwitchProvider(
                singletonComponent,
                9
        );
        this.reminderProvider = new ViewModelSwitchProvider(
                singletonComponent,
                10
        );
        this.settingsProvider = new ViewModelSwitchProvider(
                singletonComponent,
                11
        );
        this.todayProvider = new ViewModelSwitchProvider(
                singletonComponent,
                12
        );
    }
}
