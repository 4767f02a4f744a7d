package at.talrerix.zalvelin.application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import com.google.firebase.FirebaseApp;

import app.di.HiltApplicationBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import androidx.work.Configuration;


public final class ZalveLinApp extends HiltApplicationBase implements Configuration.Provider {
    @Override
    public final void onCreate() {
        // Firebase is initialized before App Check reads from it, and the registry is
        // configured before super.onCreate() runs.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck registry = FirebaseAppCheck.getInstance();
        Intrinsics.checkNotNullExpressionValue(registry, "getInstance()");
        registry.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        registry.setTokenAutoRefreshEnabled(true);

        super.onCreate();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs one event per process start.
        firebaseAnalytics.logEvent("on_create_called", BundleKt.bundleOf());
    }

    // WorkManager, on which Glance runs the widget's sessions, initialises itself on first use from
    // this configuration (the manifest has no androidx.startup provider for it).
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
