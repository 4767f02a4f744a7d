/*
 * Coroutine body that inserts one captured Answer through the question manager's answer DAO, with
 * no suspension point.
 */
package app.billing;

import app.model.Answer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DatabaseWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Answer $answer;
   public final QuestionManager this$0;

   public DatabaseWriteTask(QuestionManager questionManager, Answer answer, Continuation completion) {
      super(2, completion);
      this.this$0 = questionManager;
      this.$answer = answer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy keeps the same Answer reference, so the object inserted is the one given at
      // construction.
      return new DatabaseWriteTask(this.this$0, this.$answer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body finishes before invoke returns, so the caller always gets Unit.
      DatabaseWriteTask task = (DatabaseWriteTask) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The insert runs synchronously on whatever thread executes this coroutine.
      this.this$0.appDatabase.getAnswerDao().insert(this.$answer);
      return Unit.INSTANCE;
   }
}
