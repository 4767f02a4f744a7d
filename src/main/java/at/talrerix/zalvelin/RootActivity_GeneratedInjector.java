package at.talrerix.zalvelin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of RootActivity, implemented by the activity component (app.di.ViewModelClassNames).
 * RootActivity has no injected members, so the component's method does nothing.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RootActivity_GeneratedInjector {
    void injectRootActivity(RootActivity rootActivity);
}
