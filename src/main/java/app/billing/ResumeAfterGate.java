/*
 * Continuation state for AppPreferences.updateLocalPremiumState. Its fields keep a Context, an
 * Iterator, a GlanceId, a flag and a label across suspension. On resume it stores the result, sets
 * the sign bit of label and calls updateLocalPremiumState(false, null, this) again.
 */
package app.billing;

import android.content.Context;

import java.util.Iterator;

import androidx.glance.GlanceId;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeAfterGate extends ContinuationImpl {
   public boolean Z$0;
   public GlanceId L$2;
   public Context L$0;
   public Object result;
   public int label;
   public Iterator L$1;
   public final AppPreferences owner;

   public ResumeAfterGate(AppPreferences owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateLocalPremiumState(false, null, this);
   }
}
