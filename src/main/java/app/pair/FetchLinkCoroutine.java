package app.pair;

import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.DelayKt;

/**
 * Waits up to WAIT_MILLIS for the short pairing link. When building it has not finished by then
 * (processingFinished still false), the long link becomes the pairing code.
 */
public final class FetchLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long WAIT_MILLIS = 5000L;

    public final BooleanRef processingFinished;
    public final PairViewModel viewModel;
    public final String longLink;
    public int label;

    public FetchLinkCoroutine(BooleanRef processingFinished, PairViewModel viewModel, String longLink, Continuation continuation) {
        super(2, continuation);
        this.processingFinished = processingFinished;
        this.viewModel = viewModel;
        this.longLink = longLink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchLinkCoroutine(this.processingFinished, this.viewModel, this.longLink, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchLinkCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(WAIT_MILLIS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!this.processingFinished.element) {
            this.viewModel.pairCode.setValue(this.longLink);
        }
        return Unit.INSTANCE;
    }
}
