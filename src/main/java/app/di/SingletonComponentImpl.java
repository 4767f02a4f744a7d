/*
 * Holds every app-wide binding as a DoubleCheck-wrapped SingletonSwitchProvider, so each object is
 * built on its first get and then reused for the life of this component. The switch providers read
 * these fields back through the component reference when get is called, which lets one binding
 * pull in others. It also injects the application and the boot receiver. It hands out builders for
 * retained and service components, each of which takes this component as its parent.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.util.QueueSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import modules.ComposerEmpty;

import services.AppServiceEntryPoint;

import app.billing.ReminderScheduler;
import at.talrerix.zalvelin.application.ZalveLinApp;
import at.talrerix.zalvelin.receiver.BootReceiver;


public final class SingletonComponentImpl implements
        ZalveLinApp_GeneratedInjector,
        AppServiceEntryPoint,
        SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Supplies the application Context to the switch providers through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule emojiInitializer;
    /**
     * Holds the five Room migrations added when the database is built under switch id 8.
     */
    public final QueueSet databaseModule;
    public final SingletonComponentImpl self = this;
    /**
     * Read only by switch ids 1 and 2, where getClass() on it is its only use.
     */
    public final ComposerEmpty appModule;

    /**
     * Each provider field is assigned once in the constructor; the id given to its
     * SingletonSwitchProvider, not the field name, decides what it builds.
     */
    public Provider sharedPrefsProvider;

    public Provider sharedPrefManagerProvider;

    public Provider prefsRepositoryProvider;

    public Provider firestoreProvider;

    public Provider firebaseAuthProvider;

    public Provider appDatabaseProvider;

    public Provider analyticsProvider;

    public Provider analyticsHelperProvider;

    /**
     * Callers cast this result to NetworkManager.
     */
    public Provider appStateProvider;

    public Provider appRepositoryProvider;

    public Provider dataRepositoryProvider;

    /**
     * Callers cast its result either to PairingActions or to PairingViewModel, so the one shared
     * instance is used as both types.
     */
    public Provider userRepositoryProvider;

    public Provider authRepositoryProvider;

    public SingletonComponentImpl(
            final ApplicationContextModule emojiInitializer,
            final QueueSet databaseModule,
            final ComposerEmpty appModule
    ) {
        this.appModule = appModule;
        this.emojiInitializer = emojiInitializer;
        this.databaseModule = databaseModule;

        // No get runs in this constructor; switch providers read the fields only when asked, so
        // every field is set before any binding is built.
        this.sharedPrefsProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 2)
        );
        this.sharedPrefManagerProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 1)
        );
        this.prefsRepositoryProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 0)
        );
        this.firestoreProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 5)
        );
        this.firebaseAuthProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 6)
        );
        this.appDatabaseProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 8)
        );
        this.analyticsProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 9)
        );
        this.analyticsHelperProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 10)
        );
        // Ids do not follow field order. appStateProvider builds NetworkViewModel (12), and
        // appRepositoryProvider builds BillingViewModel (11).
        this.appStateProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 12)
        );
        this.appRepositoryProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 11)
        );
        // dataRepositoryProvider builds QuestionManager (7), and userRepositoryProvider builds
        // PairingViewModel (4).
        this.dataRepositoryProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 7)
        );
        this.userRepositoryProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 4)
        );
        this.authRepositoryProvider = DoubleCheck.provider(
                new SingletonSwitchProvider(this, 3)
        );
    }

    /** The application has no injected members. */
    @Override
    public void injectZalveLinApp(ZalveLinApp zalveLinApp) {
    }

    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
        // For example, id 0 builds ReminderScheduler, which first gets AppPreferences (id 1),
        // which in turn opens the SharedPreferences file (id 2). Each result stays cached, so
        // every later receiver gets the same ReminderScheduler.
        bootReceiver.reminderManager = (ReminderScheduler) this.prefsRepositoryProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, all sharing this component as parent.
        return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(self);
    }

    /**
     * Builds the retained component for ActivityRetainedComponentManager, in the form of Hilt's
     * generated ActivityRetainedCBuilder.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Null is rejected here; build then only checks that this setter was called.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // The holder is required but not passed on; the retained component takes only the
            // singleton parent.
            return new ActivityRetainedComponentImpl(singletonComponent);
        }
    }

    /**
     * Builds the service component for ServiceComponentManager, in the form of Hilt's generated
     * ServiceCBuilder.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private Service service;

        public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The service is checked but not kept; each build makes a new ServiceComponentImpl
            // over the same singleton component.
            return new ServiceComponentImpl(singletonComponent);
        }
    }
}
