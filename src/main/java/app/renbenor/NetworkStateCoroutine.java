package app.renbenor;

import android.util.Log;

import app.billing.ConnectivityCallback;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import app.jobs.a0_2;

import fg.l_2;

import app.glance.util.k1_2;

/**
 * Copies the monitor's current connectivity into the view model's hasNetwork state and logs it.
 */
public final class NetworkStateCoroutine extends kg.h_2 implements rg.e_2
{
    public final ConnectivityCallback $networkMonitor;
    public final RenbeNorViewModel $viewModel;
    
    public NetworkStateCoroutine(final ConnectivityCallback $networkMonitor, final RenbeNorViewModel $viewModel, final ig.d_2 d) {
        super(2, d);
        this.$networkMonitor = $networkMonitor;
        this.$viewModel = $viewModel;
    }
    
    @Override
    public final ig.d_2 create(final Object o, final ig.d_2 d) {
        return new NetworkStateCoroutine(this.$networkMonitor, this.$viewModel, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        final NetworkStateCoroutine coroutine = (NetworkStateCoroutine) this.create((a0_2) o, (ig.d_2) continuation);
        final l_2 unit = l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(o);
        final ConnectivityCallback $networkMonitor = this.$networkMonitor;
        final StringBuilder sb = new StringBuilder();
        sb.append("hasWifi: ");
        // Wifi and cellular are queried again below, so the logged values can differ from the
        // stored state if connectivity changes in between.
        sb.append($networkMonitor.isWifi());
        sb.append(", hasCellular: ");
        sb.append($networkMonitor.isCellular());
        Log.d("NETWORKCALLBACK", sb.toString());
        final RenbeNorViewModel $viewModel = this.$viewModel;
        // Counts as connected only when wifi or cellular is reported; if both are false,
        // hasNetwork becomes false.
        final boolean connected = $networkMonitor.isWifi() || $networkMonitor.isCellular();
        $viewModel.hasNetwork.setValue(connected);
        return l_2.a;
    }
}
