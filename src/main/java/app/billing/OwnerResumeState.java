/*
 * Continuation object for BillingViewModel.fetchSubscriptionPlans; resuming it stores the result
 * and calls that method again with this object.
 */
package app.billing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeState extends ContinuationImpl {
   public int label;
   public BillingViewModel parent;
   public Object result;
   public final BillingViewModel owner;

   public OwnerResumeState(BillingViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, by the Kotlin coroutine convention.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSubscriptionPlans(this);
   }
}
