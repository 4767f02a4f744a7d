/*
 * Provider that makes a fresh RetainedLifecycleImpl on every get call and does no caching of its
 * own.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

public final class ObjectProvider implements Provider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
