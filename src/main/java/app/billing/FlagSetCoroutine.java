package app.billing;

import fg.Unit;
import k7.PreferenceKeys;
import app.glance.util.GlanceUtils;

/**
 * Preferences edit block that stores the DEFAULT_PHOTO flag. create keeps the incoming preferences
 * object because invokeSuspend reads it from this field.
 */
public final class FlagSetCoroutine extends kg.h_2 implements rg.e_2 {
   public Object preferences;
   public final boolean defaultPhoto;

   public FlagSetCoroutine(boolean defaultPhoto, ig.d_2 completion) {
      super(2, completion);
      this.defaultPhoto = defaultPhoto;
   }

   @Override
   public final ig.d_2 create(Object value, ig.d_2 completion) {
      FlagSetCoroutine coroutine = new FlagSetCoroutine(this.defaultPhoto, completion);
      coroutine.preferences = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagSetCoroutine) create(scope, (ig.d_2) completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      jg.a_2 coroutineSuspended = jg.a_2.COROUTINE_SUSPENDED;
      GlanceUtils.throwOnFailure(result);
      // The change is made on the object returned by b(), and that same object is the block's
      // result.
      w3.a_2 mutablePreferences = ((w3.f_2) this.preferences).b();
      mutablePreferences.e(PreferenceKeys.DEFAULT_PHOTO, this.defaultPhoto);
      return mutablePreferences;
   }
}
