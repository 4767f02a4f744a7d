/*
 * Writes one Reaction into the reaction table by calling the DAO's insertion adapter inside a
 * hand-managed Room transaction. Despite the class name, nothing here deletes.
 */
package app.billing;

import androidx.room.RoomDatabase;

import dao.ReactionDao;
import app.model.Reaction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DeleteItemTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Reaction $item;
   public final QuestionManager this$0;

   public DeleteItemTransaction(QuestionManager questionManager, Reaction item, Continuation completion) {
      super(2, completion);
      this.this$0 = questionManager;
      this.$item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteItemTransaction(this.this$0, this.$item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeleteItemTransaction task = (DeleteItemTransaction) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ReactionDao reactionDao = this.this$0.appDatabase.getReactionDao();
      // The insertion adapter takes an array, so the single item is wrapped in a one-element
      // array.
      Reaction[] reactions = {this.$item};
      RoomDatabase db = reactionDao.database;
      // Room throws here if the current thread is inside a suspending transaction, where a
      // blocking transaction cannot be mixed in.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      try {
         reactionDao.insertionAdapter.insert(reactions);
         // This is reached only if insert did not throw. Otherwise endTransaction rolls the insert
         // back.
         db.setTransactionSuccessful();
      } finally {
         // endTransaction always runs, so the transaction is never left open, even on failure.
         db.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
