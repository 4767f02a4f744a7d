/*
 * Base activity that lazily creates its Hilt component manager and supplies a Hilt-aware ViewModel
 * factory. The constructor registers an inject listener for when the context becomes available.
 * generatedComponent builds the manager once under a lock and then delegates to it. The factory
 * getter wraps the platform default factory, so Hilt-keyed ViewModels are built from the
 * activity's components.
 */
package app.navigation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelClassNames;
import app.di.ViewModelCImpl;



import java.util.Objects;

import java.util.Map;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Injection waits for the context-available callback, since the component cannot be built
     * before the activity has a context.
     */
    public HiltBaseActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is kept as the fallback for ViewModels that Hilt does not
        // know.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Obtaining the entry point requires the activity's component, which creates the manager
        // through generatedComponent if needed.
        ViewModelClassNames component = (ViewModelClassNames) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);
        Map<Class<?>, Boolean> viewModelKeys = component.getViewModelKeys();
        ViewModelCImpl.ViewModelCBuilder builder = new ViewModelCImpl.ViewModelCBuilder(component.singletonComponent, component.activityRetainedComponent);
        // requireNonNull throws NullPointerException when the superclass returned no default
        // factory.
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), builder);
    }
}
