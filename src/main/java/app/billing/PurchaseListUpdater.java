/*
 * Coroutine body, run on an emission, that updates the pairing view model's user with play order
 * ids. The emitted value itself is never read; only the view model captured at construction is
 * used.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.navigation.ConfigActions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

public final class PurchaseListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingViewModel viewModel;
    public PurchaseListUpdater(PairingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @NotNull
    public final Continuation create(@Nullable Object it, @NotNull Continuation completion) {
        return new PurchaseListUpdater(viewModel, completion);
    }

    public final Object invoke(Object it, Object continuation) {
        return ((PurchaseListUpdater) create(it, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Always passes the fixed MapsKt.emptyMap() to addPlayOrderIds, not anything taken from the emitted
        // value, and uses ERROR_HANDLER_6 for the update.
        viewModel.updateUser(PairingViewModel.addPlayOrderIds(viewModel, MapsKt.emptyMap()), ConfigActions.IGNORED_ERROR_6);
        return Unit.INSTANCE;
    }
}
