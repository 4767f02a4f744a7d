/*
 * A coroutine body that clears the react button's highlight. When it runs with selected true, it
 * waits SELECTED_MILLIS and then writes false back. When selected is already false, it ends at
 * once. create and invoke each build a fresh instance over the same state object, and
 * invokeSuspend continues from label, so the wait can suspend and pick up where it left off.
 */
package app.history;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Effect of the react button: once selected turns true (a reaction was just sent), it is shown for
 * SELECTED_MILLIS and then set back to false.
 */
public final class ReactionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long SELECTED_MILLIS = 1500L;

    public final MutableState selected;
    public int label;

    public ReactionEffect(MutableState selected, Continuation continuation) {
        super(2, continuation);
        this.selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReactionEffect(this.selected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReactionEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run and label 1 is the resume after the delay. Any other value
        // means it was resumed before invoke.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) this.selected.getValue()) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                // If delay suspends, label 1 makes the next invokeSuspend skip the check and go
                // straight to clearing the flag. If delay returns at once, break clears the flag
                // now.
                if (DelayKt.delay(SELECTED_MILLIS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.selected.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
