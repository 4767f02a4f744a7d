package app.billing;

import fg.Unit;
import k7.PreferenceKeys;
import app.glance.util.GlanceUtils;

/**
 * Preferences edit block that stores TOTAL_DELAY. create keeps the incoming preferences object
 * because invokeSuspend reads it from this field.
 */
public final class DelaySetCoroutine extends kg.h_2 implements rg.e_2 {
   public Object preferences;
   public final long totalDelay;

   public DelaySetCoroutine(long totalDelay, ig.d_2 completion) {
      super(2, completion);
      this.totalDelay = totalDelay;
   }

   @Override
   public final ig.d_2 create(Object value, ig.d_2 completion) {
      DelaySetCoroutine coroutine = new DelaySetCoroutine(this.totalDelay, completion);
      coroutine.preferences = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelaySetCoroutine) create(scope, (ig.d_2) completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      jg.a_2 coroutineSuspended = jg.a_2.COROUTINE_SUSPENDED;
      GlanceUtils.throwOnFailure(result);
      w3.a_2 mutablePreferences = ((w3.f_2) this.preferences).b();
      // The delay is stored boxed as a Long under TOTAL_DELAY, on the same object that is
      // returned.
      mutablePreferences.e(PreferenceKeys.TOTAL_DELAY, new Long(this.totalDelay));
      return mutablePreferences;
   }
}
