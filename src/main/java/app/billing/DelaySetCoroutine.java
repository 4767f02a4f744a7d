/*
 * Edit block for a preferences store. It copies the Preferences it receives into a
 * MutablePreferences, sets the total delay key to the captured value, and returns that copy
 * without suspending.
 */
package app.billing;

import kotlin.Unit;
import app.billing.PreferenceKeys;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelaySetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final long totalDelay;

   public DelaySetCoroutine(long totalDelay, Continuation completion) {
      super(2, completion);
      this.totalDelay = totalDelay;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value must be a Preferences, since invokeSuspend casts it; any other type
      // fails there with ClassCastException.
      DelaySetCoroutine coroutine = new DelaySetCoroutine(this.totalDelay, completion);
      coroutine.preferences = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelaySetCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      androidx.datastore.preferences.core.MutablePreferences mutablePreferences = ((androidx.datastore.preferences.core.Preferences) this.preferences).toMutablePreferences();
      // Replaces any earlier total delay under this key, and every other key is kept from the
      // copy.
      mutablePreferences.set(PreferenceKeys.TOTAL_DELAY, new Long(this.totalDelay));
      return mutablePreferences;
   }
}
