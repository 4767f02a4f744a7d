/*
 * Logs each full-screen event of a rewarded ad and then calls the view model's dismissAd, whatever
 * the event. AdLoadCallback attaches it once the ad loads. A single showing can therefore reach
 * dismissAd several times, for example on show, on impression and on dismissal.
 */
package app.renbenor;

import android.util.Log;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    
    public final RenbeNorViewModel viewModel;
    
    public AdFullScreenCallback(final RenbeNorViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void onAdClicked() {
        Log.d("DEBUG", "Ad was clicked.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("DEBUG", "Ad dismissed fullscreen content.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        // A failed show is logged at error level, but it takes the same dismissAd path as the
        // other events.
        Log.e("DEBUG", "Ad failed to show fullscreen content.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void onAdImpression() {
        Log.d("DEBUG", "Ad recorded an impression.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("DEBUG", "Ad showed fullscreen content.");
        this.viewModel.dismissAd();
    }
}
