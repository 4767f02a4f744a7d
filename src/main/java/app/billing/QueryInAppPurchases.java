/*
 * Asks the view model's BillingClient for owned in-app purchases. The answer goes to a
 * PurchasesListener built with mode 4 for the same view model.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.android.billingclient.api.QueryPurchasesParams;

public final class QueryInAppPurchases extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingViewModel this$0;

   public QueryInAppPurchases(BillingViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QueryInAppPurchases(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh instance runs immediately and returns Unit, because nothing here suspends.
      QueryInAppPurchases task = (QueryInAppPurchases) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BillingViewModel viewModel = this.this$0;
      BillingClient billingClient = viewModel.billingClient;
      // When billingClient is null, no query is made and no listener is ever called, so the body
      // quietly returns Unit.
      if (billingClient != null) {
         QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
         // "inapp" is BillingClient.ProductType.INAPP, so subscription purchases are not part of
         // this query.
         paramsBuilder.setProductType("inapp");
         // queryPurchasesAsync returns at once. Results reach the listener later, after this
         // coroutine has already completed.
         billingClient.queryPurchasesAsync(paramsBuilder.build(), new PurchasesListener(viewModel, 4));
      }

      return Unit.INSTANCE;
   }
}
