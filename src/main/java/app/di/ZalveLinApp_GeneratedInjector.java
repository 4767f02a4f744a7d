package app.di;

import at.talrerix.zalvelin.application.ZalveLinApp;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of the application, implemented by the singleton component. The application has no
 * injected members, so the component's method does nothing.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ZalveLinApp_GeneratedInjector {
    void injectZalveLinApp(ZalveLinApp zalveLinApp);
}
