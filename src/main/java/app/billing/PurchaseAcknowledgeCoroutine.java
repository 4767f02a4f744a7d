/*
 * Hands one Purchase to the billing view model. invoke binds a new instance to the given
 * continuation and calls invokeSuspend with Unit, and the body runs to the end in one pass without
 * suspending.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one purchase through BillingViewModel.handlePurchase. create builds a fresh instance per run
 * with the same manager and purchase.
 */
public final class PurchaseAcknowledgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel billingManager;
    public final Purchase purchase;

    public PurchaseAcknowledgeCoroutine(BillingViewModel billingManager, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseAcknowledgeCoroutine(this.billingManager, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseAcknowledgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; when started through invoke the value
        // is always Unit.
        ResultKt.throwOnFailure(obj);
        Purchase purchase = this.purchase;
        // A null purchase throws here, so handlePurchase is never reached with null.
        Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
        // Any result of handlePurchase is discarded, and the coroutine completes with Unit unless
        // this call throws.
        this.billingManager.handlePurchase(purchase, 1L);
        return Unit.INSTANCE;
    }
}
