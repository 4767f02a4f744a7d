/*
 * Suspend lambda with no argument that consumes one purchase token through the billing view model.
 * The token and view model are captured at construction and reused by every instance that create
 * makes.
 */
package app.billing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenSaver extends SuspendLambda implements Function1<Object, Object> {
    public final BillingViewModel viewModel;
    public final String token;
    public TokenSaver(BillingViewModel viewModel, String token, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Continuation create(@NotNull Continuation completion) {
        return new TokenSaver(viewModel, token, completion);
    }

    // The single argument is the continuation itself, since this lambda takes no input; each call
    // builds a new instance and runs it immediately.
    public final Object invoke(Object proxy) {
        return ((TokenSaver) create((Continuation) proxy)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        viewModel.consumePurchase(token);
        return Unit.INSTANCE;
    }
}
