/*
 * Coroutine body that takes an emitted value as a premium expiry time and applies it to the
 * pairing view model. create copies the value into a new instance, invoke runs that instance once,
 * and invokeSuspend writes the new expiry to the user and then refreshes the reminder state.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.LocalDateTime;

import app.navigation.ConfigActions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ExpiryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object expiry;
    public final PairingViewModel viewModel;
    public ExpiryUpdater(PairingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @NotNull
    public final Continuation create(@Nullable Object expiry, @NotNull Continuation completion) {
        ExpiryUpdater factory = new ExpiryUpdater(this.viewModel, completion);
        factory.expiry = expiry;
        return factory;
    }

    public final Object invoke(Object expiry, Object continuation) {
        return ((ExpiryUpdater) this.create(expiry, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        PairingViewModel $this$apply = this.viewModel;
        $this$apply.updateUser(PairingViewModel.updatePremiumExpiry($this$apply, (LocalDateTime) this.expiry), ConfigActions.IGNORED_ERROR_5);
        $this$apply.updateReminderState();
        return Unit.INSTANCE;
    }
}
