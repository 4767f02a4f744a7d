/*
 * Immutable event holding a required payload, a priority and optional product data. Equality and
 * hashing cover all three fields, treating null product data as a value of its own.
 */
package app.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

/** An event carrying a payload, its priority and optional product data. */
public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        // Only the payload is checked here; the other two fields are stored as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) o;
            Object otherPayload = other.payload;
            if (this.payload.equals(otherPayload) && priority.equals(other.priority)) {
                ProductData otherProductData = other.productData;
                ProductData productData = this.productData;
                // Two events without product data are equal when payload and priority match.
                if (productData == null ? otherProductData == null : productData.equals(otherProductData)) {
                    return result;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed by xor and multiplication by 1000003 in payload, priority, product data
        // order; missing product data adds 0, matching equals.
        int hash = ((payload.hashCode() ^ 0xd5009d89) * 1000003 ^ priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return hash ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        // The code part is always printed as null.
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData=" + productData + "}";
    }
}
