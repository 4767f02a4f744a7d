/*
 * Implements Hilt's activity-retained component, created by ActivityRetainedCBuilder in
 * SingletonComponentImpl. It keeps a reference to the singleton component and passes it, along
 * with itself, to every activity component builder it returns. Activity and view model components
 * therefore reach the app-wide providers through it. The only binding it owns is a
 * RetainedLifecycle, built on first request and then kept for this component.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retained.RetainedComponent;

public final class ActivityRetainedComponentImpl
        implements RetainedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    /**
     * Same object as this; builders receive it so the activity and view model components under
     * them share this component's retained state.
     */
    public final ActivityRetainedComponentImpl self = this;

    public Provider provider;

    public ActivityRetainedComponentImpl(
            final SingletonComponentImpl singletonComponent
    ) {
        this.singletonComponent = singletonComponent;

        // ObjectProvider itself builds a new instance per call, so sharing one RetainedLifecycle
        // depends on this DoubleCheck wrapper.
        this.provider = DoubleCheck.provider(
                new ObjectProvider()
        );
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; the builder carries no state beyond the activity set
        // on it.
        return new ActivityCBuilder(singletonComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call builds the RetainedLifecycleImpl, and later calls on this component
        // return that same object; another retained component has its own.
        return (ActivityRetainedLifecycle) provider.get();
    }

    /**
     * Builds the activity component for ActivityComponentManager, in the form of Hilt's generated
     * ActivityCBuilder.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        public ActivityCBuilder(SingletonComponentImpl singletonComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects null at once, so a bad activity fails here rather than at build time.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The activity is only checked, not passed on; each call builds a separate
            // ViewModelClassNames over the singleton and this retained component.
            return new ViewModelClassNames(singletonComponent, activityRetainedComponent);
        }
    }
}
