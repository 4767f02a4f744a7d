/*
 * Serves Hilt's view model factory a map from view model class to provider, with one component per
 * ViewModelCBuilder.build call. Its thirteen providers are plain ViewModelSwitchProvider instances
 * with ids 0 to 12, not wrapped in DoubleCheck. Each get therefore builds a new view model, while
 * the singletons it takes come cached from SingletonComponentImpl. The class names in
 * getHiltViewModelMap must match ViewModelClassNames and each provider's id, or the factory
 * receives a view model of the wrong type.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

    /**
     * Each field below holds the provider for one view model; its id must agree with the key it is
     * stored under in getHiltViewModelMap.
     */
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

    /**
     * Providers are created at once but build nothing until get; all of them share the one
     * singleton component.
     */
    public ViewModelCImpl(
            final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        // Id 0 matches the first key in the map below, and each later field takes the next id.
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

    /**
     * Keyed by view model class name, in the order of ids 0 to 12; LazyClassKeyMap loads a class
     * only when it is looked up.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Thirteen entries, matching the expected size; ImmutableMap's builder throws on build if
        // a class name were put twice. For example, a request for TodayViewModel finds
        // todayProvider, whose id 12 builds a new TodayViewModel with eight singleton
        // dependencies.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13)
                .put("at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel", (Provider) renbeNorProvider)
                .put("at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel", (Provider) buyPremiumProvider)
                .put("at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel", (Provider) categoryScreenProvider)
                .put("at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel", (Provider) historyProvider)
                .put("at.talrerix.zalvelin.ui.screens.knock.KnockViewModel", (Provider) knockProvider)
                .put("at.talrerix.zalvelin.ui.screens.login.LoginViewModel", (Provider) loginProvider)
                .put("at.talrerix.zalvelin.NavigatorViewModel", (Provider) navigatorProvider)
                .put("at.talrerix.zalvelin.ui.screens.onboarding.OnboardingViewModel", (Provider) onboardingProvider)
                .put("at.talrerix.zalvelin.ui.screens.pair.PairViewModel", (Provider) pairProvider)
                .put("at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel", (Provider) profileProvider)
                .put("at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel", (Provider) reminderProvider)
                .put("at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel", (Provider) settingsProvider)
                .put("at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel", (Provider) todayProvider)
                .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model uses assisted injection, so this map is empty and immutable.
        return ImmutableMap.of();
    }

    /**
     * Builds the view model component for HiltViewModelFactory, in the form of Hilt's generated
     * ViewModelCBuilder. The view models take no SavedStateHandle, so it is only checked.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonComponentImpl singletonComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected at once; build later only checks that each setter ran.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both setters must have run; checkBuilderRequirement throws IllegalStateException
            // naming the missing type otherwise.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build returns a new ViewModelCImpl over the same two parent components; the
            // lifecycle, like the handle, is not passed on.
            return new ViewModelCImpl(singletonComponent, activityRetainedComponent);
        }
    }
}
