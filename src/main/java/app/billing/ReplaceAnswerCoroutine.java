/*
 * Inserts the given Answer through AnswerDao.insert, which is the same call InsertAnswerCoroutine
 * makes. Whether an existing row with the same id is replaced depends on how that insert handles
 * conflicts. The body finishes without suspending, and invoke runs a fresh copy and returns Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.Answer;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ReplaceAnswerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Answer $answer;
    public final QuestionManager this$0;

    public ReplaceAnswerCoroutine(QuestionManager questionManager, Answer answer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = questionManager;
        this.$answer = answer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplaceAnswerCoroutine(this.this$0, this.$answer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceAnswerCoroutine replaceAnswerCoroutine = (ReplaceAnswerCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replaceAnswerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the database is touched.
        ResultKt.throwOnFailure(obj);
        // This is a blocking write on whichever thread runs the coroutine.
        this.this$0.appDatabase.getAnswerDao().insert(this.$answer);
        return Unit.INSTANCE;
    }
}
