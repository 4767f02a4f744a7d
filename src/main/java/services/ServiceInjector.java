package services;

import at.talrerix.zalvelin.receiver.ZalveLinFirebaseMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector of the messaging service (ZalveLinFirebaseMessagingService_GeneratedInjector),
 * implemented by the service component; receivers.MessagingServiceBase calls it from onCreate.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceInjector {
    void injectZalveLinFirebaseMessagingService(ZalveLinFirebaseMessagingService service);
}
