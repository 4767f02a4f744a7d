package app.billing;

import android.content.Context;

import java.util.Iterator;

/**
 * Saved state for resuming saveRelationshipStart; the fields hold the locals that must survive a
 * suspension.
 */
public final class FetchResumeState extends kg.c_2 {
   public Context context;
   public d4.c_2 item;
   public Iterator iterator;
   public int label;
   public Object result;
   public long startTime;
   public final AppPreferences owner;

   public FetchResumeState(AppPreferences owner, ig.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the state saved in these fields is used on re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveRelationshipStart(0L, null, this);
   }
}
