package support;

import android.content.Context;

import app.di.SingletonComponentImpl;
import app.util.QueueSet;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import modules.ComposerEmpty;

/**
 * The component supplier of the application (what Hilt generates as the anonymous ComponentSupplier
 * of Hilt_ZalveLinApp): builds the singleton component with the application context module and the
 * app's two modules. The kind is the lambda id R8 gave it (16, the only one used).
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Context application;
    public final int kind;

    public ComponentFactory(Context application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application), new QueueSet(), new ComposerEmpty());
    }
}
