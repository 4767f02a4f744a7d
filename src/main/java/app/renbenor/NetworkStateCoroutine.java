/*
 * Reads wifi and cellular status from a ConnectivityCallback, logs both, and stores whether either
 * is available in the view model's hasNetwork state. The body runs once per launch and never
 * suspends; invoke creates a fresh copy with the same monitor and view model and runs it straight
 * through. hasNetwork in turn decides whether AdLoadCallback treats a load failure as real.
 */
package app.renbenor;

import android.util.Log;

import app.billing.ConnectivityCallback;

import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class NetworkStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ConnectivityCallback $networkMonitor;
    public final RenbeNorViewModel $viewModel;
    
    public NetworkStateCoroutine(final ConnectivityCallback $networkMonitor, final RenbeNorViewModel $viewModel, final Continuation d) {
        super(2, d);
        this.$networkMonitor = $networkMonitor;
        this.$viewModel = $viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation d) {
        return new NetworkStateCoroutine(this.$networkMonitor, this.$viewModel, d);
    }
    
    @Override
    public final Object invoke(final Object o, final Object continuation) {
        // Every launch goes through create, so each run reads the monitor anew rather than reusing
        // earlier results.
        final NetworkStateCoroutine coroutine = (NetworkStateCoroutine) this.create((CoroutineScope) o, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ConnectivityCallback $networkMonitor = this.$networkMonitor;
        final StringBuilder sb = new StringBuilder();
        sb.append("hasWifi: ");
        // The monitor is queried here for the log and again below for the stored flag, so the
        // logged line and hasNetwork come from separate reads.
        sb.append($networkMonitor.isWifi());
        sb.append(", hasCellular: ");
        sb.append($networkMonitor.isCellular());
        Log.d("NETWORKCALLBACK", sb.toString());
        final RenbeNorViewModel $viewModel = this.$viewModel;
        // Either transport is enough. Wifi false and cellular true gives true; both false gives
        // false, and AdLoadCallback then ignores load failures.
        final boolean connected = $networkMonitor.isWifi() || $networkMonitor.isCellular();
        $viewModel.hasNetwork.setValue(connected);
        return Unit.INSTANCE;
    }
}
