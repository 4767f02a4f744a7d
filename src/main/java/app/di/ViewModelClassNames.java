/*
 * Activity-level component built for each activity by ActivityCBuilder, used mainly to wire Hilt's
 * default view model factory. It lists the thirteen view model class names, turns them into a
 * lazily resolved key map, and pairs that map with a fresh ViewModelCBuilder whenever the factory
 * asks. It passes the singleton and retained components on unchanged, so view models built through
 * it share the app-wide singletons.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import at.talrerix.zalvelin.RootActivity;
import at.talrerix.zalvelin.RootActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelClassNames
        implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        RootActivity_GeneratedInjector,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelClassNames(
            final SingletonComponentImpl singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        // Both parents are kept only to hand on to the view model builder.
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * There are thirteen names: six passed as direct arguments and seven in the trailing array.
     * They are in alphabetical order of simple class name, from RenbeNorViewModel to
     * TodayViewModel. That is the same order as ids 0 to 12 in ViewModelSwitchProvider and
     * ViewModelCImpl.
     */
    public final ImmutableSet<String> listViewModelClasses() {
        return ImmutableSet.of(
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

    /**
     * The names above as Hilt 2.51 keys them: class name to true, resolved lazily by
     * LazyClassKeyMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // LinkedHashMap keeps the set's insertion order; a repeated name would only overwrite its
        // entry.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (String name : listViewModelClasses()) {
            keys.put(name, Boolean.TRUE);
        }
        // Built anew on each call; nothing is cached between calls.
        return LazyClassKeyMap.of(keys);
    }

    /** RootActivity has no injected members. */
    @Override
    public void injectRootActivity(RootActivity rootActivity) {
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, bound to this activity's retained component and the
        // singleton component.
        return new ViewModelCImpl.ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds both the key map and the builder before handing them to the factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }
}
