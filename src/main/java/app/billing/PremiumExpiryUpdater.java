/*
 * A single-step coroutine body with no suspension points. One resume computes the date one year
 * past TimeUtils.now() and writes it into the view model's state.
 */
package app.billing;

import java.time.ZoneOffset;

import app.time.TimeConstants;
import app.time.TimeUtils;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets purchaseResult (the premium expiry) on BillingViewModel; invoke runs a fresh copy each call.
 */
public final class PremiumExpiryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public PremiumExpiryUpdater(BillingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new PremiumExpiryUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope argument is only cast, not used. invokeSuspend runs synchronously, so invoke
        // always returns Unit and never COROUTINE_SUSPENDED.
        PremiumExpiryUpdater updater = (PremiumExpiryUpdater) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes through
        // untouched.
        ResultKt.throwOnFailure(o);
        MutableState premiumExpiryDate = this.viewModel.purchaseResult;
        ZoneOffset zoneOffset = TimeConstants.ZONE;
        // Premium expires one year from now
        premiumExpiryDate.setValue(TimeUtils.now().plusYears(1L));
        return Unit.INSTANCE;
    }
}
