package app.di;

import caching.Memoizer;

import components.GeneratedComponent;

import inject.InstanceProvider;

import retained.RetainedComponent;

/**
 * Retained component. It keeps the singleton component, and self always refers to this instance.
 */
public final class ActivityRetainedComponentImpl
        implements RetainedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public InstanceProvider provider;

    public ActivityRetainedComponentImpl(
            final SingletonComponentImpl singletonComponent
    ) {
        this.singletonComponent = singletonComponent;

        // ObjectProvider itself builds a new instance per call, so sharing one RetainedLifecycle
        // depends on this Memoizer wrapper.
        this.provider = Memoizer.memoize(
                new ObjectProvider()
        );
    }
}
