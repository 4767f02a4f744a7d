package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import app.jobs.TaskScope;

import d5.RoomDatabase;

import fg.Unit;

import g6.SwappedQuestionDao;

import app.model.SwappedQuestion;

import ig.Continuation;

import jg.CoroutineSingletons;

import kg.SuspendLambda;

import rg.Function2;

import app.glance.util.GlanceUtils;

/**
 * Coroutine body that deletes one swapped-question entry through the DAO inside a transaction.
 */
public final class DeleteEntryContinuation extends SuspendLambda implements Function2 {
    public final TodayViewModel viewModel;
    public final SwappedQuestion entry;

    public DeleteEntryContinuation(TodayViewModel todayViewModel, SwappedQuestion swappedQuestion, Continuation continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
        this.entry = swappedQuestion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; the copy reuses the captured view model and entry.
        return new DeleteEntryContinuation(this.viewModel, this.entry, continuation);
    }

    @Override // rg.Function2
    public final Object invoke(Object value, Object continuation) {
        DeleteEntryContinuation deleteEntryContinuation = (DeleteEntryContinuation) create((TaskScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit returned directly.
        deleteEntryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GlanceUtils.throwIfFailed(input);
        SwappedQuestionDao dao = this.viewModel.database.swappedQuestionDao();
        SwappedQuestion swappedQuestion = this.entry;
        SwappedQuestion[] entries = {swappedQuestion};
        RoomDatabase roomDatabase = dao.database;
        // Room throws here on the main thread, before any transaction is opened.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            dao.deletionAdapter.handleMultiple(entries);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
