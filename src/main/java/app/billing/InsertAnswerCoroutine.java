/*
 * Writes one Answer to the answer table through AnswerDao.insert, as a coroutine body that
 * finishes without suspending. create binds the same QuestionManager and answer to a new
 * continuation, and invoke runs it at once and returns Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.Answer;
import kotlin.Unit;
import kotlin.ResultKt;

public final class InsertAnswerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Answer $answer;
    public final QuestionManager this$0;

    public InsertAnswerCoroutine(QuestionManager questionManager, Answer answer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = questionManager;
        this.$answer = answer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertAnswerCoroutine(this.this$0, this.$answer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertAnswerCoroutine insertAnswerCoroutine = (InsertAnswerCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertAnswerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any database work.
        ResultKt.throwOnFailure(obj);
        // This is a blocking call on whichever thread runs the coroutine. What happens for an
        // existing id depends on AnswerDao.insert.
        this.this$0.appDatabase.getAnswerDao().insert(this.$answer);
        return Unit.INSTANCE;
    }
}
