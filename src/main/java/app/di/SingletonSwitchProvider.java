package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import at.talrerix.zalvelin.data.database.AppDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import analytics.AnalyticsAccess;

import app.billing.AppPreferences;
import app.billing.AuthRepository;
import app.billing.BillingManager;
import app.billing.NetworkViewModel;
import app.billing.PairingViewModel;
import app.billing.QuestionRepository;
import app.billing.ReminderScheduler;

import app.glance.util.GlanceUtils;

import app.util.QueueSet;

import checks.Intrinsics;

import core.CoreApp;

import inject.InstanceProvider;

import modules.ComposerEmpty;

import persistence.DatabaseBuilder;

import preconditions.AppContainer;

import repositories.AppRepository;
import repositories.DataRepository;
import repositories.NetworkManager;
import repositories.UserRepository;

import store.FirestoreRegistry;

import tracking.EventLogger;
import tracking.UserProperties;

/**
 * Providers are defined here
 */
public final class SingletonSwitchProvider implements InstanceProvider {

    /**
     * Each instance serves exactly one binding, chosen by switchId.
     */
    public final SingletonComponentImpl singletonComponent;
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
        return switch (switchId) {
            case 0: {
                final AppPreferences sharedPrefManager = (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get();
                final Context context = this.singletonComponent.emojiInitializer.a;
                GlanceUtils.requireContext(context);
                Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
                yield new ReminderScheduler(sharedPrefManager, context);
            }
            case 1: {
                final ComposerEmpty module = this.singletonComponent.appModule;
                final SharedPreferences preferences = (SharedPreferences) this.singletonComponent.sharedPrefsProvider.get();
                // getClass() is only a null check. It throws NullPointerException if appModule is
                // null, before anything is built.
                module.getClass();
                Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                yield new AppPreferences(preferences);
            }
            case 2: {
                final ComposerEmpty module = this.singletonComponent.appModule;
                final Context context = this.singletonComponent.emojiInitializer.a;
                GlanceUtils.requireContext(context);
                module.getClass();
                // MODE_PRIVATE keeps the file readable by this app only. Changing the file name
                // would open an empty preference file, and values stored under the old name would
                // no longer be read.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("ZALVELIN_SHARED_PREF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "appContext.getSharedPref\u2026ER, Context.MODE_PRIVATE)");
                yield sharedPreferences;
            }
            case 3: {
                final UserRepository userManager = (UserRepository) this.singletonComponent.userRepositoryProvider.get();
                Intrinsics.checkNotNullParameter(userManager, "userManager");
                yield new AuthRepository(userManager);
            }
            case 4: {
                // The first call here can reach cases 1, 5, 6, 7, 8, 9, 10 and 11 through the
                // component's providers. Case 7 and case 11 then pull further cases of their own.
                final FirebaseFirestore firestore = (FirebaseFirestore) this.singletonComponent.firestoreProvider.get();
                final Application application = Intrinsics.getApplication(
                        this.singletonComponent.emojiInitializer.a
                );
                GlanceUtils.requireContext(application);
                yield new PairingViewModel(firestore, application,
                        (FirebaseAuth) this.singletonComponent.firebaseAuthProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (DataRepository) this.singletonComponent.dataRepositoryProvider.get(),
                        (UserProperties) this.singletonComponent.analyticsHelperProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (AppDatabase) this.singletonComponent.appDatabaseProvider.get(),
                        (AppRepository) this.singletonComponent.appRepositoryProvider.get());
            }
            // Both helpers delegate to Firebase lookups instead of constructing objects in this
            // switch.
            case 5:
                yield firestore2();
            case 6:
                yield firebaseAuth();
            case 7:
                yield new QuestionRepository(
                        (FirebaseFirestore) this.singletonComponent.firestoreProvider.get(),
                        (AppDatabase) this.singletonComponent.appDatabaseProvider.get(),
                        (EventLogger) this.singletonComponent.analyticsProvider.get(),
                        (UserProperties) this.singletonComponent.analyticsHelperProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get(),
                        (AppRepository) this.singletonComponent.appRepositoryProvider.get());
            case 8: {
                final QueueSet module = this.singletonComponent.databaseModule;
                final Context context = this.singletonComponent.emojiInitializer.a;
                GlanceUtils.requireContext(context);
                module.getClass();
                // The builder is configured completely before build(). The five queues from
                // databaseModule are registered as migrations in this order.
                final DatabaseBuilder builder = Intrinsics.databaseBuilder(context, AppDatabase.class,
                        "zalveLin-database");
                builder.addMigrations(
                        module.stateQueue,
                        module.eventQueue,
                        module.timerQueue,
                        module.retryQueue,
                        module.errorQueue
                );
                builder.requireMigration = false;
                builder.allowDestructiveOnDowngrade = true;
                yield (AppDatabase) builder.build();
            }
            case 9: {
                // Cases 9 and 10 each wrap the instance returned by AnalyticsAccess, but under
                // separate providers.
                final FirebaseAnalytics firebaseAnalytics = AnalyticsAccess.getAnalytics();
                yield new EventLogger(firebaseAnalytics);
            }
            case 10: {
                final FirebaseAnalytics firebaseAnalytics2 = AnalyticsAccess.getAnalytics();
                yield new UserProperties(firebaseAnalytics2);
            }
            case 11: {
                final Application application = Intrinsics.getApplication(
                        this.singletonComponent.emojiInitializer.a
                );
                GlanceUtils.requireContext(application);
                yield new BillingManager(application,
                        (NetworkManager) this.singletonComponent.appStateProvider.get(),
                        (AppPreferences) this.singletonComponent.sharedPrefManagerProvider.get());
            }
            case 12: {
                // Application is obtained from the same context that the other cases read, and
                // requireContext runs on it before use.
                final Application application = Intrinsics.getApplication(
                        this.singletonComponent.emojiInitializer.a
                );
                GlanceUtils.requireContext(application);
                yield new NetworkViewModel(application);
            }
            // Ids outside 0 to 12 fail at once, and the AssertionError carries the unknown id.
            default:
                throw new AssertionError(switchId);
        };
    }

    /**
     * FirebaseAuth.getInstance() returns the instance for the default Firebase app.
     */
    private FirebaseAuth firebaseAuth() {
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return instance;
    }

    /**
     * Get-or-create for the registry entry named "(default)". The lookup and the put share one
     * lock on the registry, so two threads cannot both create and store an instance. Moving either
     * step out of the block would allow that. The cached entry lives in the registry, so other
     * callers of that registry see the same instance.
     */
    private FirebaseFirestore firestore2() {
        final FirestoreRegistry registry = (FirestoreRegistry) CoreApp.getInstance().get(FirestoreRegistry.class);
        AppContainer.checkNotNull(registry, "Firestore component is not present.");
        FirebaseFirestore firestore;
        synchronized (registry) {
            firestore = (FirebaseFirestore) registry.instances.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.c(registry.context, registry.app, registry.authProvider,
                        registry.appCheckProvider, registry.metadataProvider);
                registry.instances.put("(default)", firestore);
            }
        }
        return firestore;
    }
}
