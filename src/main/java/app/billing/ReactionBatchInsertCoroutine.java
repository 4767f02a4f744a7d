package app.billing;

import java.util.ArrayList;
import java.util.Map;

/**
 * Inserts every reaction from the map; only the values are used and the keys are dropped.
 */
public final class ReactionBatchInsertCoroutine extends kg.h_2 implements rg.e_2 {
    public final Map reactions;
    public final QuestionManager repository;

    public ReactionBatchInsertCoroutine(Map map, QuestionManager questionManager, ig.d_2 continuation) {
        super(2, continuation);
        this.reactions = map;
        this.repository = questionManager;
    }

    @Override
    public final ig.d_2 create(Object obj, ig.d_2 continuation) {
        return new ReactionBatchInsertCoroutine(this.reactions, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReactionBatchInsertCoroutine) create((ch.a0_2) obj, (ig.d_2) obj2)).invokeSuspend(fg.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jg.a_2 coroutine_suspended = jg.a_2.COROUTINE_SUSPENDED;
        zc.k1_2.y0(obj);
        // Copies the values into a list so forEach walks a fixed snapshot.
        ArrayList arrayList = ug.a_2.H0((Iterable) this.reactions.values());
        ReactionInsertFunction reactionInsertFunction = new ReactionInsertFunction(this.repository.appDatabase.reactionDao());
        // Each reaction is inserted by its own call, so an exception stops the loop and later
        // reactions stay uninserted.
        arrayList.forEach(new FunctionConsumer(reactionInsertFunction));
        return fg.l_2.a;
    }
}
