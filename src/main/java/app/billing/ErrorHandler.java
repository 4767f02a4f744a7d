/*
 * Failure callback for PairingViewModel tasks. Each kind reports the exception through onFinish as
 * an Error, and kinds other than 0 then set loaded to false.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import analytics.EventLogger;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements OnFailureListener {
    public final int kind;
    public final PairingViewModel viewModel;
    public final Function1 onFinish;

    /**
     * kind 0 and kind 1 pick the matching branches below; any other value acts like kind 2 from
     * the two-argument constructor.
     */
    public ErrorHandler(PairingViewModel pairingViewModel, Function1 onFinish, int i) {
        this.kind = i;
        this.viewModel = pairingViewModel;
        this.onFinish = onFinish;
    }

    public ErrorHandler(Function1 onFinish, PairingViewModel pairingViewModel) {
        this.kind = 2;
        this.onFinish = onFinish;
        this.viewModel = pairingViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        Function1 onFinish = this.onFinish;
        PairingViewModel pairingViewModel = this.viewModel;
        switch (i) {
            case 0:
                // premiumFlowSource is set to TRUE only while premiumFlow reads false; this
                // handler never sets it to false.
                if (!((Boolean) pairingViewModel.premiumFlow.getValue()).booleanValue()) {
                    pairingViewModel.premiumFlowSource.setValue(Boolean.TRUE);
                }
                Log.d("DEBUG", "reload user data error: " + exc.getMessage());
                onFinish.invoke(new Error(exc.getMessage()));
                return;
            case 1:
                Log.d("DEBUG", "uploading failed " + exc.getLocalizedMessage());
                EventLogger eventLogger = pairingViewModel.eventLogger;
                // The analytics event carries an empty bundle, and onFinish runs before loaded is
                // cleared.
                Bundle bundle = BundleKt.bundleOf();
                eventLogger.analytics.logEvent("update_avatar_failed", bundle);
                onFinish.invoke(new Error("uploading failed " + exc.getLocalizedMessage()));
                pairingViewModel.loaded.setValue(Boolean.FALSE);
                return;
            default:
                // Uses getMessage rather than the localized message, and unlike kind 0 clears
                // loaded afterward.
                onFinish.invoke(new Error(exc.getMessage()));
                pairingViewModel.loaded.setValue(Boolean.FALSE);
                return;
        }
    }
}
