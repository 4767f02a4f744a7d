package app.renbenor;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import app.jobs.a0_2;

import fg.l_2;

import app.glance.util.k1_2;

/**
 * Despite the class name, this only marks the view model as having no network.
 */
public final class ResetLoadingCoroutine extends kg.h_2 implements rg.e_2
{
    public final RenbeNorViewModel $viewModel;
    
    public ResetLoadingCoroutine(final RenbeNorViewModel $viewModel, final ig.d_2 d) {
        super(2, d);
        this.$viewModel = $viewModel;
    }
    
    @Override
    public final ig.d_2 create(final Object o, final ig.d_2 d) {
        return new ResetLoadingCoroutine(this.$viewModel, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) this.create((a0_2) o, (ig.d_2) continuation);
        final l_2 unit = l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(o);
        // While hasNetwork is false, a later ad load failure is not reported and does not call
        // dismissAd.
        this.$viewModel.hasNetwork.setValue(false);
        return l_2.a;
    }
}
