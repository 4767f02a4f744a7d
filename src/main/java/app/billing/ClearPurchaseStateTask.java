/*
 * Coroutine body that resets the billing view model's purchaseResult to null without suspending.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearPurchaseStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingViewModel this$0;

   public ClearPurchaseStateTask(BillingViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearPurchaseStateTask(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance bound to the given completion and runs its body at once,
      // so it always returns Unit.
      ClearPurchaseStateTask task = (ClearPurchaseStateTask) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // LiveData.setValue must run on the main thread, so this task has to be launched on a main
      // dispatcher.
      this.this$0.purchaseResult.setValue(null);
      return Unit.INSTANCE;
   }
}
