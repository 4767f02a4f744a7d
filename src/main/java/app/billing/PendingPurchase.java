/*
 * Abstract record of one purchase in progress: a product id, a timestamp, its product details and
 * the listener for the details response. Only details is final; the other fields can be
 * reassigned.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

public  abstract class PendingPurchase {
    public String productId;
    public long timestamp;
    public final ProductDetails details;
    public ProductDetailsResponseListener listener;


    public PendingPurchase(@NotNull String productId, long timestamp, @NotNull ProductDetails details, @NotNull ProductDetailsResponseListener listener){
        this.productId = productId;
        this.timestamp = timestamp;
        this.details = details;
        this.listener = listener;
    }
}
