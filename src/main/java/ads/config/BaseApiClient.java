package ads.config;

/**
 * Every subclass passes nulls and zero to the superclass constructor.
 */
public abstract class BaseApiClient extends com.google.android.gms.common.internal.f_2 {
    protected BaseApiClient() {
        super(null, null, 0, null, null);
    }
}
