package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (what BuildersKt.launch runs) whose whole work is one suspend call: the state
 * machine every such Java launch class shares. A subclass gives the call and a copy of itself for
 * a new completion.
 */
public abstract class SuspendCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    protected SuspendCallLambda(Continuation completion) {
        super(2, completion);
    }

    /** This body again, for [completion]. */
    protected abstract SuspendCallLambda copy(Continuation completion);

    /** The suspend call, continuing with [continuation]. */
    protected abstract Object call(Continuation continuation);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (call(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
