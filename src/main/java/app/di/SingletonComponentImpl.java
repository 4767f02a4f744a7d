package app.di;

import androidx.emoji2.text.p_2;

import app.util.QueueSet;

import caching.Memoizer;

import components.GeneratedComponent;

import inject.InstanceProvider;

import modules.ComposerEmpty;

import services.AppServiceEntryPoint;

import singleton.SingletonEntryPoint;

/**
 * Root component. It owns the modules and one provider per application-wide binding, each backed
 * by a SingletonSwitchProvider id.
 */
public final class SingletonComponentImpl implements
        ZalveLinApp_GeneratedInjector,
        AppServiceEntryPoint,
        SingletonEntryPoint,
        dagger.hilt.android.internal.managers.c_2,
        dagger.hilt.android.internal.managers.g_2,
        GeneratedComponent {

    public final p_2 emojiInitializer;
    public final QueueSet databaseModule;
    public final SingletonComponentImpl self = this;
    public final ComposerEmpty appModule;

    public InstanceProvider sharedPrefsProvider;

    public InstanceProvider sharedPrefManagerProvider;

    public InstanceProvider prefsRepositoryProvider;

    public InstanceProvider firestoreProvider;

    public InstanceProvider firebaseAuthProvider;

    public InstanceProvider appDatabaseProvider;

    public InstanceProvider analyticsProvider;

    public InstanceProvider analyticsHelperProvider;

    public InstanceProvider appStateProvider;

    public InstanceProvider appRepositoryProvider;

    public InstanceProvider dataRepositoryProvider;

    public InstanceProvider userRepositoryProvider;

    public InstanceProvider authRepositoryProvider;

    public SingletonComponentImpl(
            final p_2 emojiInitializer,
            final QueueSet databaseModule,
            final ComposerEmpty appModule
    ) {
        this.appModule = appModule;
        this.emojiInitializer = emojiInitializer;
        this.databaseModule = databaseModule;

        // Each provider captures only this component and an id, and builds nothing until get().
        // That makes the order of these assignments free. However, no get() may run before the
        // constructor returns, because SingletonSwitchProvider reads these fields at that point.
        this.sharedPrefsProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 2)
        );
        this.sharedPrefManagerProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 1)
        );
        this.prefsRepositoryProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 0)
        );
        this.firestoreProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 5)
        );
        this.firebaseAuthProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 6)
        );
        this.appDatabaseProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 8)
        );
        this.analyticsProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 9)
        );
        this.analyticsHelperProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 10)
        );
        // Ids do not follow field order. appStateProvider builds NetworkViewModel (12), and
        // appRepositoryProvider builds BillingViewModel (11).
        this.appStateProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 12)
        );
        this.appRepositoryProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 11)
        );
        // dataRepositoryProvider builds QuestionManager (7), and userRepositoryProvider builds
        // PairingViewModel (4).
        this.dataRepositoryProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 7)
        );
        this.userRepositoryProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 4)
        );
        this.authRepositoryProvider = Memoizer.memoize(
                new SingletonSwitchProvider(this, 3)
        );
    }
}
