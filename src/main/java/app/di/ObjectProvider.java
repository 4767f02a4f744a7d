package app.di;

import entrypoints.RetainedLifecycle;

import inject.InstanceProvider;

/**
 * Returns a new RetainedLifecycle on every call. Any sharing comes from the wrapper its caller
 * puts around it.
 */
public final class ObjectProvider implements InstanceProvider {

    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
