/*
 * Coroutine body that logs the Wi-Fi and cellular flags of a ConnectivityCallback and writes their
 * combination into NetworkViewModel.connectedState. As with the other launch classes, invoke
 * builds a fresh copy through create and runs it at once.
 */
package app.billing;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Copies the callback's transport flags into NetworkViewModel.connectedState: connected while Wi-Fi or
 * cellular is reported.
 */
public final class ConnectivityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityCallback networkMonitor;
    public final NetworkViewModel viewModel;

    public ConnectivityUpdateCoroutine(ConnectivityCallback networkMonitor, NetworkViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.networkMonitor = networkMonitor;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the same callback and view model, so every run reads the flags as they
        // are when it executes.
        return new ConnectivityUpdateCoroutine(this.networkMonitor, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectivityUpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.d("NETWORKCALLBACK", "hasWifi: " + this.networkMonitor.isWifi() + ", hasCellular: " + this.networkMonitor.isCellular());
        // The value is true if either flag is set. For example, Wi-Fi false and cellular true
        // gives true, and only both false gives false.
        this.viewModel.connectedState.setValue(this.networkMonitor.isWifi() || this.networkMonitor.isCellular());
        return Unit.INSTANCE;
    }
}
