package consent;

import a9.g3_2;
import a9.j1_2;
import a9.q2_2;
import a9.r2_2;
import a9.s2_2;
import a9.y_2;

import android.app.Activity;
import android.os.RemoteException;

import androidx.lifecycle.ViewModel;

import app.sync.q_2;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import fh.a1_2;
import fh.k0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.runner.f1_2;

import t8.s_2;
import t8.t_2;

import tf.d0_2;

public final class ConsentManager extends ViewModel {
    public static ConsentInformation consentInformation = null;
    public static final ConsentManager INSTANCE = new ConsentManager();
    public static final a1_2 consentState = xc.g_2.b(Boolean.FALSE);
    public static final k0_2 consentStateFlow = new k0_2(consentState);
    /**
     * Guards initialize so the ads setup runs at most once per process. Later calls only run their
     * callback.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private ConsentManager() {
    }

    public static void initialize(Activity activity, f1_2 callback) {
        // getAndSet checks and sets in one atomic step, so only one of several concurrent callers
        // goes on.
        if (initialized.getAndSet(true)) {
            callback.b();
            return;
        }
        // The do-not-sell flag is set before any ads setup starts.
        AppLovinPrivacySettings.setDoNotSell(true, activity);
        t_2 currentConfig = (t_2) s2_2.d().h;
        j3.g_2 builder = new j3.g_2();
        int childDirected = currentConfig.a;
        // Tag values outside -1..1 are logged and dropped, and the builder keeps its own value for
        // that field.
        if (childDirected != -1 && childDirected != 0 && childDirected != 1) {
            zzcbn.zzj("Invalid value passed to setTagForChildDirectedTreatment: " + childDirected);
        } else {
            builder.c = childDirected;
        }
        int underAge = currentConfig.b;
        if (underAge != -1 && underAge != 0 && underAge != 1) {
            zzcbn.zzj("Invalid value passed to setTagForUnderAgeOfConsent: " + underAge);
        } else {
            builder.d = underAge;
        }
        builder.a(currentConfig.c);
        ((List) builder.e).clear();
        List testDeviceIds = currentConfig.d;
        if (testDeviceIds != null) {
            ((List) builder.e).addAll(testDeviceIds);
        }
        builder.a("T");
        int newChildDirected = builder.c;
        int newUnderAge = builder.d;
        t_2 requestConfiguration = new t_2(newChildDirected, newUnderAge, (String) builder.b, (List) builder.e, (s_2) builder.f);
        s2_2 settings = s2_2.d();
        synchronized (settings.d) {
            t_2 previousConfig = (t_2) settings.h;
            // The stored configuration is always replaced, even when it is not pushed to the
            // service.
            settings.h = requestConfiguration;
            Object service = settings.f;
            // Only push the configuration to an existing service when the tags changed
            if ((j1_2) service != null && (previousConfig.a != newChildDirected || previousConfig.b != newUnderAge)) {
                try {
                    ((j1_2) service).zzu(new g3_2(requestConfiguration));
                } catch (RemoteException e) {
                    zzcbn.zzh("Unable to set request configuration parcel.", e);
                }
            }
        }
        ConsentCallback consentCallback = new ConsentCallback(callback);
        s2_2 initSettings = s2_2.d();
        // If an init is already running (b), this callback is queued. If one has finished (c), it
        // runs now with c(). Otherwise this call marks init as running, queues itself and does the
        // work below outside this lock, so later callers do not wait on it.
        synchronized (initSettings.a) {
            if (initSettings.b) {
                ((ArrayList) initSettings.e).add(consentCallback);
                return;
            }
            if (initSettings.c) {
                consentCallback.onConsentResult(initSettings.c());
                return;
            }
            initSettings.b = true;
            ((ArrayList) initSettings.e).add(consentCallback);
        }
        synchronized (initSettings.d) {
            try {
                initSettings.b(activity);
                ((j1_2) initSettings.f).zzs(new r2_2(initSettings));
                ((j1_2) initSettings.f).zzo(new zzbpo());
                Object storedConfig = initSettings.h;
                // The stored tags are pushed again only when either one differs from -1.
                if (((t_2) storedConfig).a != -1 || ((t_2) storedConfig).b != -1) {
                    t_2 storedRequestConfiguration = (t_2) storedConfig;
                    try {
                        ((j1_2) initSettings.f).zzu(new g3_2(storedRequestConfiguration));
                    } catch (RemoteException e) {
                        zzcbn.zzh("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException here is only logged; the threading choice below still runs.
                zzcbn.zzk("MobileAdsSettingManager initialization failed", e);
            }
            zzbdc.zza(activity);
            // Picks the thread: zzcbc.zza or zzcbc.zzb when the matching zzbet flag and zzks are
            // both on. Otherwise f runs synchronously on the caller while initSettings.d is held.
            if (((Boolean) zzbet.zza.zze()).booleanValue() && ((Boolean) y_2.d.c.zza(zzbdc.zzks)).booleanValue()) {
                zzcbn.zze("Initializing on bg thread");
                zzcbc.zza.execute(new q2_2(initSettings, activity, 0));
            } else if (((Boolean) zzbet.zzb.zze()).booleanValue() && ((Boolean) y_2.d.c.zza(zzbdc.zzks)).booleanValue()) {
                zzcbc.zzb.execute(new q2_2(initSettings, activity, 1));
            } else {
                zzcbn.zze("Initializing on calling thread");
                initSettings.f(activity);
            }
        }
    }

    public static void requestConsent(Activity activity, rg.a_2 onFinish) {
        // Does nothing unless "mediation_active" is set and "ad_provider" parses to 1. A value
        // that fails to parse counts as 2, so consent is not requested.
        if (d0_2.b0().a("mediation_active")) {
            String provider = d0_2.b0().b("ad_provider");
            int providerType = 2;
            try {
                providerType = com.applovin.impl.mediation.ads.e_2.C(provider);
            } catch (Exception unused) {
            }
            if (providerType == 1) {
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
                ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
                consentInformation = info;
                info.requestConsentInfoUpdate(activity, parameters, new w4.a_2(1, activity, onFinish), new q_2(8));
                ConsentInformation current = consentInformation;
                // initialize is attempted at once if ads are already allowed, without waiting for
                // the update. Its once-guard turns any later call into just the callback.
                if (current.canRequestAds()) {
                    initialize(activity, new f1_2(onFinish, 10));
                }
            }
        }
    }
}
