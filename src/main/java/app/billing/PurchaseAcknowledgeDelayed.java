/*
 * Coroutine body that passes the captured Purchase to BillingViewModel.handlePurchase with 200 as
 * its second argument. PurchaseAcknowledgeNow is the same except that it passes 1.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PurchaseAcknowledgeDelayed extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingViewModel this$0;
   public final Purchase $purchase;

   public PurchaseAcknowledgeDelayed(BillingViewModel viewModel, Purchase purchase, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$purchase = purchase;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance reuses the same Purchase object, so repeated runs handle the same
      // purchase.
      return new PurchaseAcknowledgeDelayed(this.this$0, this.$purchase, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PurchaseAcknowledgeDelayed task = (PurchaseAcknowledgeDelayed) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // handlePurchase takes no Continuation, so it is an ordinary call that completes before Unit
      // is returned, and its return value is discarded.
      this.this$0.handlePurchase(this.$purchase, 200L);
      return Unit.INSTANCE;
   }
}
