package consent;

import fg.l_2;

import fh.a1_2;

import app.glance.util.k1_2;

public final class ConsentStateCollector extends kg.h_2 implements rg.e_2 {
    public ConsentStateCollector(ig.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final ig.d_2 create(Object obj, ig.d_2 continuation) {
        return new ConsentStateCollector(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance to completion with Unit as input, and the result is
        // always Unit.
        ConsentStateCollector consentStateCollector = new ConsentStateCollector((ig.d_2) obj2);
        l_2 unit = l_2.a;
        consentStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        jg.a_2 suspended = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(obj);
        a1_2 consentState = ConsentManager.consentState;
        // Compare-and-set retry: keeps reading and retrying j(value, TRUE) until it succeeds, so
        // consentState ends true even when other writes race with it.
        do {
            value = consentState.getValue();
            ((Boolean) value).booleanValue();
        } while (!consentState.j(value, Boolean.TRUE));
        return l_2.a;
    }
}
