/*
 * Builds each app-wide object by switch id, reading its dependencies through the owning
 * SingletonComponentImpl's provider fields. It does no caching of its own. SingletonComponentImpl
 * wraps every instance in DoubleCheck, so a dependency fetched here is the shared one built on
 * first use. Only ids 0 to 12 are valid. Dependencies form chains: id 4 alone reaches ids 1, 2 and
 * 5 to 12.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import at.talrerix.zalvelin.data.database.AppDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import app.billing.AppPreferences;
import app.billing.DeepLinkManager;
import app.billing.BillingViewModel;
import app.billing.NetworkViewModel;
import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.ReminderScheduler;


import app.util.QueueSet;



import dagger.internal.Provider;

import modules.ComposerEmpty;

import androidx.room.RoomDatabase;


import managers.IapManager;
import managers.PurchaseStore;
import managers.NetworkManager;
import managers.PairingActions;


import analytics.EventLogger;
import analytics.UserProperties;
import androidx.room.Room;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Providers are defined here
 */
public final class SingletonSwitchProvider implements Provider {

    public final SingletonComponentImpl singletonComponent;
    /**
     * One of 0 to 12, fixed at construction, so each instance always builds the same kind of
     * object.
     */
    public final int switchId;

    public SingletonSwitchProvider(
            final SingletonComponentImpl singletonComponent,
            final int switchId
    ) {
        this.singletonComponent = singletonComponent;
        this.switchId = switchId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        // Each case casts provider results to the types its constructor takes; a wrong pairing of
        // id and field shows up as a ClassCastException at first use, not at compile time.
        return switch (switchId) {
            case 0: {
                final AppPreferences sharedPrefManager = (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get();
                // Pulls the application Context from the module; checkNotNullFromProvides throws
                // NullPointerException if it is null.
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer);
                Preconditions.checkNotNullFromProvides(context);
                // Throws NullPointerException if sharedPrefManager is null, before the constructor
                // runs.
                Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
                yield new ReminderScheduler(sharedPrefManager, context);
            }
            case 1: {
                final ComposerEmpty module = this.singletonComponent.appModule;
                final SharedPreferences preferences = (SharedPreferences) this.singletonComponent.sharedPrefsProvider.get();
                // getClass() on the module serves only as a null check; nothing else from it is
                // used.
                module.getClass();
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                yield new AppPreferences(preferences);
            }
            case 2: {
                final ComposerEmpty module = this.singletonComponent.appModule;
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer);
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                // Opens the app-private preferences file of this name; the DoubleCheck around id 2
                // keeps the one instance.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("ZALVELIN_SHARED_PREF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026ER, Context.MODE_PRIVATE)");
                yield sharedPreferences;
            }
            case 3: {
                // Depends on id 4, so the first DeepLinkManager also builds the whole
                // PairingViewModel chain if it does not exist yet.
                final PairingActions userManager = (PairingActions) this.singletonComponent.userRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(userManager, "userManager");
                yield new DeepLinkManager(userManager);
            }
            case 4: {
                final FirebaseFirestore firestore = (FirebaseFirestore) this.singletonComponent.firestoreProvider.get();
                // Resolves the Application from the module's Context; null is rejected on the next
                // line.
                final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer));
                Preconditions.checkNotNullFromProvides(application);
                yield new PairingViewModel(firestore, application,
                        (FirebaseAuth) this.singletonComponent.firebaseAuthProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get(),
                        (UserProperties) this.singletonComponent.analyticsHelperProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (AppDatabase) this.singletonComponent.appDatabaseProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get());
            }
            case 5:
                yield firestore2();
            case 6:
                yield firebaseAuth();
            case 7:
                // QuestionManager shares ids 5, 8, 9, 10, 1 and 11 with PairingViewModel (id 4),
                // which also takes this object, so a first get of id 4 builds this one along the
                // way.
                yield new QuestionManager(
                        (FirebaseFirestore) this.singletonComponent.firestoreProvider.get(),
                        (AppDatabase) this.singletonComponent.appDatabaseProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (UserProperties) this.singletonComponent.analyticsHelperProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (IapManager) this.singletonComponent.appRepositoryProvider.get());
            case 8: {
                final QueueSet module = this.singletonComponent.databaseModule;
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer);
                Preconditions.checkNotNullFromProvides(context);
                module.getClass();
                // Room finds the database file by this name, so a different name means a different
                // file.
                final RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "zalveLin-database");
                // The five migrations come from the databaseModule fields in this order; Room
                // chooses among them by their start and end versions.
                builder.addMigrations(
                        module.stateQueue,
                        module.eventQueue,
                        module.timerQueue,
                        module.retryQueue,
                        module.errorQueue
                );
                // Without a migration path (older versions, or a downgrade) the tables are
                // recreated: requireMigration = false, allowDestructiveMigrationOnDowngrade = true.
                builder.fallbackToDestructiveMigration();
                yield (AppDatabase) builder.build();
            }
            case 9: {
                // Cases 9 and 10 each wrap the instance returned by Firebase.analytics, but under
                // separate providers.
                final FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                yield new EventLogger(firebaseAnalytics);
            }
            case 10: {
                final FirebaseAnalytics firebaseAnalytics2 = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                yield new UserProperties(firebaseAnalytics2);
            }
            case 11: {
                final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer));
                Preconditions.checkNotNullFromProvides(application);
                // Needs NetworkViewModel (id 12) first; callers cast the result to IapManager.
                yield new BillingViewModel(application,
                        (NetworkManager) this.singletonComponent.appStateProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get());
            }
            case 12: {
                final Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.emojiInitializer));
                Preconditions.checkNotNullFromProvides(application);
                yield new NetworkViewModel(application);
            }
            default:
                // Any id outside 0 to 12 fails on the first get, with the id as the message.
                throw new AssertionError(switchId);
        };
    }

    private FirebaseAuth firebaseAuth() {
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // checkNotNullExpressionValue throws NullPointerException if getInstance returned null.
        return instance;
    }

    /**
     * FirebaseFirestore.getInstance() returns the "(default)" database of the default Firebase
     * app, the same instance for every caller.
     */
    private FirebaseFirestore firestore2() {
        return FirebaseFirestore.getInstance();
    }
}
