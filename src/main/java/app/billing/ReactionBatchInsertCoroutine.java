/*
 * Flattens a map of reaction collections and writes each reaction through ReactionDao.insertAll,
 * one reaction per call. invoke binds a new instance to the continuation and runs invokeSuspend
 * with Unit. The body never suspends, so every insert runs on whichever thread executes it.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts every reaction from the map (answer id -> its reactions); the keys are dropped.
 */
public final class ReactionBatchInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map reactions;
    public final QuestionManager repository;

    public ReactionBatchInsertCoroutine(Map map, QuestionManager questionManager, Continuation continuation) {
        super(2, continuation);
        this.reactions = map;
        this.repository = questionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReactionBatchInsertCoroutine(this.reactions, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReactionBatchInsertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Values are joined in the map's iteration order, so {a=[r1, r2], b=[r3]} gives [r1, r2,
        // r3]; an empty map gives an empty list and no inserts.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Iterable) CollectionsKt.flatten((Iterable) this.reactions.values()));
        ReactionInsertFunction reactionInsertFunction = new ReactionInsertFunction(this.repository.appDatabase.getReactionDao());
        // Each reaction commits in its own transaction, so an exception stops the loop while
        // reactions inserted before it stay stored.
        arrayList.forEach(new FunctionConsumer(reactionInsertFunction));
        return Unit.INSTANCE;
    }
}
