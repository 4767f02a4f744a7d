/*
 * Component built for each service by ServiceCBuilder. It owns no bindings and fills the messaging
 * service's two fields from the singleton component's cached providers.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import services.ServiceInjector;

import at.talrerix.zalvelin.receiver.ZalveLinFirebaseMessagingService;
import managers.PairingActions;
import managers.PurchaseStore;

public final class ServiceComponentImpl implements ServiceInjector, ServiceComponent, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(
            final SingletonComponentImpl singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectZalveLinFirebaseMessagingService(ZalveLinFirebaseMessagingService service) {
        // Both fields receive the shared objects built by ids 4 and 7 of SingletonSwitchProvider,
        // the same instances the view models get.
        service.userManager = (PairingActions) this.singletonComponent.userRepositoryProvider.get();
        service.questionManager = (PurchaseStore) this.singletonComponent.dataRepositoryProvider.get();
    }
}
