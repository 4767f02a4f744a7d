package services;

import at.talrerix.zalvelin.receiver.BootReceiver_GeneratedInjector;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The injectors of the app's receivers that the singleton component implements (R8 kept only
 * this name in its implements list): BootReceiver's, which receivers.BootReceiverBase calls on the
 * first broadcast.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppServiceEntryPoint extends BootReceiver_GeneratedInjector {
}
