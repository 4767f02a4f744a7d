/*
 * Coroutine body launched by ConsentCallback; it sets ConsentManager.consentState to true and
 * finishes without suspending.
 */
package consent;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ConsentStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConsentStateCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentStateCollector(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored; a fresh instance runs the body directly with Unit as
        // input, and Unit is returned.
        ConsentStateCollector consentStateCollector = new ConsentStateCollector((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consentStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow consentState = ConsentManager.consentState;
        // The compare-and-set loop rereads and retries if another writer changed the value in
        // between; since the new value is always TRUE, a state that was false or already true both
        // end as true.
        do {
            value = consentState.getValue();
            ((Boolean) value).booleanValue();
        } while (!consentState.compareAndSet(value, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
