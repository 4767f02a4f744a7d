package at.talrerix.zalvelin.application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import com.google.firebase.FirebaseApp;

import app.di.HiltApplicationBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;


public final class ZalveLinApp extends HiltApplicationBase {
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

}
