package managers;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The in-app purchase manager (app.billing.BillingViewModel) as the dependency graph hands it out.
 */
public interface IapManager {
    /** The purchasable products (subscription plans and offers) by product or plan id. */
    StateFlow<? extends Map<String, ?>> getProducts();
}
