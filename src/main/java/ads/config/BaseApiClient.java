/*
 * Abstract base whose constructor passes only nulls and zero to its superclass.
 */
package ads.config;

public abstract class BaseApiClient extends com.google.android.gms.common.internal.BaseGmsClient {
    protected BaseApiClient() {
        super(null, null, 0, null, null);
    }
}
