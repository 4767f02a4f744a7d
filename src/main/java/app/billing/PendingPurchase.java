package app.billing;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a purchase waiting to be handled. Only details is final; the product id, timestamp and
 * listener can be replaced after construction.
 */
public  abstract class PendingPurchase {
    public String productId;
    public long timestamp;
    public final a8.m_2 details;
    public a8.k_2 listener;


    public PendingPurchase(@NotNull String productId, long timestamp, @NotNull a8.m_2 details, @NotNull a8.k_2 listener){
        this.productId = productId;
        this.timestamp = timestamp;
        this.details = details;
        this.listener = listener;
    }
}
