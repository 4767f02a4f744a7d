/*
 * Edit block for a preferences store. It copies the Preferences it receives into a
 * MutablePreferences, stores the captured default-photo flag and returns that copy without
 * suspending.
 */
package app.billing;

import kotlin.Unit;
import app.billing.PreferenceKeys;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final boolean defaultPhoto;

   public FlagSetCoroutine(boolean defaultPhoto, Continuation completion) {
      super(2, completion);
      this.defaultPhoto = defaultPhoto;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is kept so invokeSuspend can cast it; a value that is not a Preferences
      // fails there with ClassCastException.
      FlagSetCoroutine coroutine = new FlagSetCoroutine(this.defaultPhoto, completion);
      coroutine.preferences = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FlagSetCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The change is made on the object returned by toMutablePreferences(), and that same object is the block's
      // result.
      androidx.datastore.preferences.core.MutablePreferences mutablePreferences = ((androidx.datastore.preferences.core.Preferences) this.preferences).toMutablePreferences();
      // Overwrites any earlier default-photo value, and the other keys are kept from the copy.
      mutablePreferences.set(PreferenceKeys.DEFAULT_PHOTO, this.defaultPhoto);
      return mutablePreferences;
   }
}
