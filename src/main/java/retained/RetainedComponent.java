package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The app's activity-retained component type (ZalveLinApp_HiltComponents.ActivityRetainedC),
 * implemented by app.di.ActivityRetainedComponentImpl.
 */
public interface RetainedComponent extends ActivityRetainedComponent {
}
