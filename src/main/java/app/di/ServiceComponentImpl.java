package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import services.ServiceInjector;

/**
 * Holds only the singleton component and declares no providers of its own.
 */
public final class ServiceComponentImpl implements ServiceInjector, ServiceComponent, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(
            final SingletonComponentImpl singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }
}
