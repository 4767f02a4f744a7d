/*
 * Clears one of two avatar states on PairingViewModel when an avatar load fails, picking which by
 * kind, and writes a debug log line.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Kind 0 clears partnerAvatar and any other kind clears userAvatar. Both only log and
 * rethrow nothing.
 */
public final class AvatarFailureListener implements OnFailureListener {
    /**
     * Set once in the constructor; 0 selects the partner branch and every other value selects the
     * user branch.
     */
    public final int kind;
    public final PairingViewModel viewModel;


    public AvatarFailureListener(PairingViewModel pairingViewModel, int i) {
        this.kind = i;
        this.viewModel = pairingViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        PairingViewModel pairingViewModel = this.viewModel;
        switch (i) {
            case 0:
                pairingViewModel.partnerAvatar.setValue(null);
                String localizedMessage = exc.getLocalizedMessage();
                // An exception with no localized message falls back to a fixed text, so Log.d
                // never receives a null message.
                if (localizedMessage == null) {
                    localizedMessage = "error loading avatar from server";
                }
                Log.d("DEBUG", localizedMessage);
                return;
            default:
                Log.d("DEBUG", "failed to load avatar from server");
                pairingViewModel.userAvatar.setValue(null);
                return;
        }
    }
}
