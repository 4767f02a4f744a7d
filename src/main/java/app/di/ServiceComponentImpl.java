package app.di;

import components.GeneratedComponent;

import services.ServiceInjector;

/**
 * Holds only the singleton component and declares no providers of its own.
 */
public final class ServiceComponentImpl implements ServiceInjector, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(
            final SingletonComponentImpl singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }
}
