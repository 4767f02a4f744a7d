package app.renbenor;

import android.util.Log;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import t8.a_2;
import t8.l_2;

/**
 * Every full-screen event calls dismissAd, including click, impression and show, so one ad can
 * trigger several dismissals.
 */
public final class AdFullScreenCallback extends l_2 {
    
    public final RenbeNorViewModel viewModel;
    
    public AdFullScreenCallback(final RenbeNorViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void a() {
        Log.d("DEBUG", "Ad was clicked.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void b() {
        Log.d("DEBUG", "Ad dismissed fullscreen content.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void c(final a_2 adError) {
        Log.e("DEBUG", "Ad failed to show fullscreen content.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void d() {
        Log.d("DEBUG", "Ad recorded an impression.");
        this.viewModel.dismissAd();
    }
    
    @Override
    public final void e() {
        Log.d("DEBUG", "Ad showed fullscreen content.");
        this.viewModel.dismissAd();
    }
}
