/*
 * Coroutine body that writes one Reaction through the reaction DAO of the QuestionManager's app
 * database. invoke creates a fresh copy bound to the same repository and reaction and runs it.
 */
package app.billing;

import app.model.Reaction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores one reaction the user just sent (ScreenLambda id 6) in the local database, beside the
 * reactions loaded from the server.
 */
public final class ReactionSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestionManager repository;
    public final Reaction reaction;

    public ReactionSaveCoroutine(QuestionManager repository, Reaction reaction, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.reaction = reaction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, so the captured reaction is inserted once per run.
        return new ReactionSaveCoroutine(this.repository, this.reaction, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReactionSaveCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the database is touched.
        ResultKt.throwOnFailure(result);
        // insertAll is called with just this one reaction, and the body returns Unit once the call
        // returns.
        this.repository.appDatabase.getReactionDao().insertAll(this.reaction);
        return Unit.INSTANCE;
    }
}
