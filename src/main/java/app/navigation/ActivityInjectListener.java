package app.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import at.talrerix.zalvelin.RootActivity;
import at.talrerix.zalvelin.RootActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The context-available listener of HiltBaseActivity (Hilt_RootActivity's inject()): once the
 * activity has a context, before onCreate, it builds the activity component and injects the
 * activity, only the first time.
 */
public final class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjectListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        HiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((RootActivity_GeneratedInjector) activity.generatedComponent())
                    .injectRootActivity(UnsafeCasts.<RootActivity>unsafeCast(activity));
        }
    }
}
