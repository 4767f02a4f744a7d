/*
 * Coroutine body that deletes one SwappedQuestion through the view model's database DAO inside a
 * Room transaction.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dao.SwappedQuestionDao;

import app.model.SwappedQuestion;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;


public final class DeleteEntryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TodayViewModel viewModel;
    public final SwappedQuestion entry;

    public DeleteEntryContinuation(TodayViewModel todayViewModel, SwappedQuestion swappedQuestion, Continuation continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
        this.entry = swappedQuestion;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteEntryContinuation(this.viewModel, this.entry, continuation);
    }

    @Override // Function2
    public final Object invoke(Object value, Object continuation) {
        DeleteEntryContinuation deleteEntryContinuation = (DeleteEntryContinuation) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteEntryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(input);
        SwappedQuestionDao dao = this.viewModel.appDatabase.getSwappedQuestionDao();
        SwappedQuestion swappedQuestion = this.entry;
        // The single entry is wrapped in an array because handleMultiple takes an array.
        SwappedQuestion[] entries = {swappedQuestion};
        RoomDatabase roomDatabase = dao.database;
        // Throws if called on the main thread, so this must run on a background dispatcher.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            dao.deletionAdapter.handleMultiple(entries);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even if the delete throws. Without setTransactionSuccessful having run, the
            // transaction is rolled back.
            roomDatabase.endTransaction();
        }
    }
}
