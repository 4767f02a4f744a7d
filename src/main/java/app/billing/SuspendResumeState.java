/*
 * Continuation state for BillingViewModel.fetchLifetimeOffer, holding the result, a resume label
 * and one saved view-model reference.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
   public Object result;
   public int label;
   public BillingViewModel L$0;
   public final BillingViewModel owner;

   public SuspendResumeState(BillingViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the sign bit of label, keeps the other bits, and re-enters fetchLifetimeOffer with
      // this same object.
      return this.owner.fetchLifetimeOffer(this);
   }
}
