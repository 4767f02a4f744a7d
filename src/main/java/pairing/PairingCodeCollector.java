package pairing;

import at.talrerix.zalvelin.ui.screens.pair.PairViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.InitialPairState;

/**
 * For each pairing code of the user (PairStateSource kind 1, the pairing link): the pairing screen
 * offers it to share; without a code it returns to its initial state.
 */
public final class PairingCodeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairViewModel viewModel;
    public Object code;

    public PairingCodeCollector(PairViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PairingCodeCollector collector = new PairingCodeCollector(this.viewModel, completion);
        collector.code = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PairingCodeCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String code = (String) this.code;
        this.viewModel.pairState.setValue(code != null ? new PairCodeState(code) : InitialPairState.INSTANCE);
        return Unit.INSTANCE;
    }
}
