/*
 * Lets Hilt fill BootReceiver's injected members from the app-wide bindings: the component
 * implements the single method, which takes the receiver instance to fill.
 */
package at.talrerix.zalvelin.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of BootReceiver, implemented by the singleton component (SingletonComponentImpl).
 */
@OriginatingElement(topLevelClass = BootReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BootReceiver_GeneratedInjector {
    void injectBootReceiver(BootReceiver bootReceiver);
}
