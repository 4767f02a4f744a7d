/*
 * Continuation object for AppPreferences.saveRelationshipStart. Its fields carry that method's
 * context, Glance id, iterator, label and start time, and resuming it calls the method again with
 * this object.
 */
package app.billing;

import android.content.Context;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResumeState extends ContinuationImpl {
   public Context context;
   public androidx.glance.GlanceId item;
   public Iterator iterator;
   public int label;
   public Object result;
   public long startTime;
   public final AppPreferences owner;

   public FetchResumeState(AppPreferences owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumption, following the Kotlin coroutine
      // convention.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveRelationshipStart(0L, null, this);
   }
}
