package at.talrerix.zalvelin.application;

import com.google.firebase.analytics.FirebaseAnalytics;

import compose.AppGraph;

import app.di.HiltApplicationBase;

import handles.ServiceHandle;

import intrinsics.Intrinsics;

import registry.RegistryKey;

import services.ServiceRegistry;

import util.AppContainer;

public final class ZalveLinApp extends HiltApplicationBase {
    @Override
    public final void onCreate() {
        // The graph is initialized before getComponent reads from it, and the registry is
        // configured before super.onCreate() runs.
        AppGraph.initialize(this);
        ServiceRegistry registry = (ServiceRegistry) AppGraph.getComponent().get(ServiceRegistry.class);
        Intrinsics.checkNotNullExpressionValue(registry, "getInstance()");
        registry.service = (ServiceHandle) registry.container.get(RegistryKey.class);
        registry.settings.enabled = true;

        super.onCreate();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs one event per process start.
        firebaseAnalytics.a(AppContainer.getAnalyticsScreen(), "on_create_called");
    }

}
