/*
 * Bundles a signals object and a config object into one holder with final fields; createDefault
 * builds one from new no-argument instances of each.
 */
package ads.config;

import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdo;
import com.google.android.gms.internal.ads.zzcet;

public final class AdRequestHolder {

    public final zzcet signals;
    public final zzcdd config;

    public AdRequestHolder(zzcet signals, zzcdo config) {
        this.signals = signals;
        this.config = config;
    }

    public static AdRequestHolder createDefault() {
        return new AdRequestHolder(new zzcet(), new zzcdo());
    }

}
