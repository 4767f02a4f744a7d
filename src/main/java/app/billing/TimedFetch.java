/*
 * A PendingPurchase built from a key, token and product details, with null as the superclass's
 * fourth argument.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

public final class TimedFetch extends PendingPurchase {
   public TimedFetch(String key, long token, ProductDetails vaultPath) {
      super(key, token, vaultPath, null);
   }
}
