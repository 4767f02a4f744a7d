package app.billing;

import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class TokenExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    public final Purchase purchase;
    public TokenExtractor(BillingViewModel viewModel, Purchase purchase, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @NotNull
    public final Continuation create(@Nullable Object $this$create, @NotNull Continuation completion) {
        return new TokenExtractor(viewModel, purchase, completion);
    }

    public final Object invoke(Object $this$invoke, Object continuation) {
        return ((TokenExtractor) this.create($this$invoke, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Purchase token as stored in the purchase's original JSON. getPurchaseToken() prefers the
        // "token" key and falls back to "purchaseToken". If neither key exists, it returns an
        // empty string rather than null, so the check below passes and that empty token is consumed.
        String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
        viewModel.consumePurchase(purchaseToken);
        return Unit.INSTANCE;
    }
}
