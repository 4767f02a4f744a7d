package app.startup;

import androidx.glance.action.Action;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.MutableActionParameters;

/**
 * Pairs a service class with its handler. Both fields are fixed at construction.
 */
public final class ServiceBinding implements Action {

    public final Class<?> serviceClass;
    public final ActionParameters connection;

    public ServiceBinding(
            final Class<?> serviceClass,
            final MutableActionParameters connection
    ) {
        this.serviceClass = serviceClass;
        // The MutableActionParameters argument is stored under the ActionParameters type, so only
        // that interface is visible afterward.
        this.connection = connection;
    }
}
