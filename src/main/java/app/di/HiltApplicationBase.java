/*
 * Base Application that owns the singleton component manager and runs a one-time injection step in
 * onCreate, before the platform's own onCreate. The component comes from
 * ApplicationComponentManager, which builds it through the ComponentFactory. The injected flag
 * makes repeat calls to injectIfNecessary do nothing.
 */
package app.di;

import android.app.Application;

import at.talrerix.zalvelin.application.ZalveLinApp;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import support.ComponentFactory;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager {

    protected void injectIfNecessary() {
        // The flag is set before the component is fetched, so a repeated call returns at once.
        if (!injected) {
            injected = true;
            final ZalveLinApp_GeneratedInjector component = (ZalveLinApp_GeneratedInjector) generatedComponent();
            // Nothing is injected into the application; only the casts and the null check remain.
            final ZalveLinApp app = (ZalveLinApp) this;
            component.getClass();
        }
    }

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentFactory(this, 16));

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Runs first, so the singleton component exists before super.onCreate and anything after
        // it.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
