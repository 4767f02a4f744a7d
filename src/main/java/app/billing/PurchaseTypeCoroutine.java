/*
 * Sets the billing view model's subscriptionStatus from the first product id of a purchase. invoke
 * binds a new instance to the given continuation and runs invokeSuspend with Unit, which finishes
 * without suspending.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner of subscriptionStatus, a Compose MutableState, so the write below reaches everything
     * that reads that state.
     */
    public final BillingViewModel billingManager;
    public final Purchase purchase;

    public PurchaseTypeCoroutine(BillingViewModel billingManager, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseTypeCoroutine(this.billingManager, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseTypeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; when started through invoke the value is always Unit.
        ResultKt.throwOnFailure(obj);
        // The state object is read from the view model on each run, not captured at construction.
        MutableState subscriptionStatus = this.billingManager.subscriptionStatus;
        // Only the first product counts, so ["zalvelin_plus_lifetime", "x"] yields INAPP while
        // ["x", "zalvelin_plus_lifetime"] yields SUBS.
        Purchase purchase = this.purchase;
        // getProducts() reads the productIds array when present, otherwise the single productId;
        // with neither, the list is empty.
        ArrayList arrayList = new ArrayList(purchase.getProducts());
        // Only the value equal to "zalvelin_plus_lifetime" maps to INAPP. Every other outcome,
        // including any other product, maps to SUBS.
        subscriptionStatus.setValue(Intrinsics.areEqual(CollectionsKt.firstOrNull(arrayList), "zalvelin_plus_lifetime") ? ProductType.INAPP : ProductType.SUBS);
        // The status is written once per run before the coroutine completes with Unit.
        return Unit.INSTANCE;
    }
}
