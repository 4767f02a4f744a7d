/*
 * Builds one view model per get call, picked by a switch id from 0 to 12 in the order of names in
 * ViewModelClassNames. Unlike SingletonSwitchProvider, it is not wrapped in DoubleCheck, so every
 * get returns a new view model. Apart from the application Context, every dependency comes from
 * the singleton component's cached providers. Two view models built in a row therefore receive the
 * same repository, preference and analytics objects.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import at.talrerix.zalvelin.NavigatorViewModel;
import at.talrerix.zalvelin.data.database.AppDatabase;
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel;
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel;
import at.talrerix.zalvelin.ui.screens.onboarding.OnboardingViewModel;
import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import app.billing.AppPreferences;
import app.billing.DeepLinkManager;
import app.billing.PairingViewModel;
import app.billing.ReminderScheduler;



import dagger.internal.Provider;

import managers.IapManager;
import managers.PurchaseStore;
import managers.NetworkManager;
import managers.PairingActions;

import analytics.EventLogger;
import analytics.UserProperties;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

/**
 * Providers are defined here
 */
public final class ViewModelSwitchProvider implements Provider {

    public final SingletonComponentImpl singletonComponent;
    /**
     * Fixed per instance; values outside 0 to 12 fail on get.
     */
    public final int switchId;

    public ViewModelSwitchProvider(
            final SingletonComponentImpl singletonComponent,
            final int switchId
    ) {
        this.singletonComponent = singletonComponent;
        this.switchId = switchId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        // Casts must agree with what the singleton ids build: userRepositoryProvider's instance is
        // cast to PairingViewModel in cases 5, 8 and 10 and to PairingActions in all other cases
        // that use it.
        return switch (switchId) {
            case 0: {
                // Only ids 0 and 4 take the Context directly; id 0 passes it as a plain Context,
                // and id 4 unwraps it to the Application.
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer);
                Preconditions.checkNotNullFromProvides(context);
                final EventLogger eventLogger = (EventLogger) this.singletonComponent.analyticsProvider.get();
                yield new RenbeNorViewModel(context, eventLogger);
            }
            case 1:
                // The first BuyPremiumViewModel may build most singletons along the way, since
                // singleton id 4 alone reaches ids 1, 2 and 5 to 12; a second one only reuses
                // them.
                yield new BuyPremiumViewModel(
                        (IapManager) this.singletonComponent.appRepositoryProvider.get(),
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get());
            case 2:
                yield new CategoryScreenViewModel((PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get());
            case 3:
                yield new HistoryViewModel(
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get()
                );
            case 4: {
                final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer));
                Preconditions.checkNotNullFromProvides(application);
                yield new KnockViewModel(application,
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (NetworkManager) this.singletonComponent.appStateProvider.get(),
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get());
            }
            case 5:
                // Takes the shared instance as PairingViewModel, plus DeepLinkManager (singleton
                // id 3), which wraps that same instance.
                yield new LoginViewModel(
                        (PairingViewModel) this.singletonComponent.userRepositoryProvider.get(),
                        (DeepLinkManager) this.singletonComponent.authRepositoryProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get()
                );
            case 6:
                yield new NavigatorViewModel((PairingActions) this.singletonComponent.userRepositoryProvider.get());
            case 7:
                yield new OnboardingViewModel(
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (UserProperties) this.singletonComponent.analyticsHelperProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get()
                );
            case 8:
                yield new PairViewModel(
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (DeepLinkManager) this.singletonComponent.authRepositoryProvider.get(),
                        (PairingViewModel) this.singletonComponent.userRepositoryProvider.get()
                );
            case 9:
                yield new ProfileViewModel(
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get()
                );
            case 10:
                // prefsRepositoryProvider yields ReminderScheduler (singleton id 0), the same
                // object the boot receiver gets.
                yield new ReminderViewModel(
                        (ReminderScheduler) this.singletonComponent.prefsRepositoryProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (PairingViewModel) this.singletonComponent.userRepositoryProvider.get()
                );
            case 11:
                yield new SettingsViewModel(
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (ReminderScheduler) this.singletonComponent.prefsRepositoryProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get());
            case 12:
                // Takes the most dependencies in this switch, eight, passed in the constructor's
                // parameter order.
                yield new TodayViewModel(
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (PairingActions) this.singletonComponent.userRepositoryProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (ReminderScheduler) this.singletonComponent.prefsRepositoryProvider.get(),
                        (AppDatabase) this.singletonComponent.appDatabaseProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get(),
                        (NetworkManager) this.singletonComponent.appStateProvider.get());
            default:
                // Unknown id: an AssertionError carrying the id.
                throw new AssertionError(switchId);
        };
    }
}
